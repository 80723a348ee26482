/*
 * Macro extension that reads two named open images at the same coordinates, taken from the first
 * image's selection or its whole frame, and appends one labelled row with their Pearson and
 * Spearman correlations to the shared Results table.
 */
package Math.Correlation;

import TemplateMatching.TemplateMatcher;
import ij.*;
import ij.gui.Roi;
import ij.macro.*;
import ij.measure.ResultsTable;
import java.awt.Point;
import org.apache.commons.math3.stat.correlation.*;

public class ImageCorrelator implements MacroExtension
{
	// registerExtensions replaces the registry: keep the template matcher's too.
	@Override
	public ExtensionDescriptor[] getExtensionFunctions()
	{
		return new ExtensionDescriptor[] {ExtensionDescriptor.newDescriptor("runImageCorrelation", this, ARG_STRING, ARG_STRING, ARG_STRING), new TemplateMatcher().getExtensionFunctions()[0]};
	}

	@Override
	public String handleExtension(String name, Object[] args)
	{
		ImagePlus first = WindowManager.getImage((String) args[0]);
		ImagePlus second = WindowManager.getImage((String) args[1]);
		Roi roi = first.getRoi();
		// The second image is read at these same coordinates, and its size is not checked against
		// them.
		Point[] points = (roi == null ? new Roi(0, 0, first.getWidth(), first.getHeight()) : roi).getContainedPoints();
		double[][] values = new double[2][points.length];
		for (int i = 0; i < points.length; i++)
		{
			values[0][i] = first.getProcessor().getPixelValue(points[i].x, points[i].y);
			values[1][i] = second.getProcessor().getPixelValue(points[i].x, points[i].y);
		}
		ResultsTable results = ResultsTable.getResultsTable();
		results.addRow();
		results.addLabel((String) args[2]);
		results.addValue("Pearson", new PearsonsCorrelation().correlation(values[0], values[1]));
		results.addValue("Spearman", new SpearmansCorrelation().correlation(values[0], values[1]));
		results.show("Results");
		// Returning null gives the macro no value back, so results go only to the table.
		return null;
	}
}
