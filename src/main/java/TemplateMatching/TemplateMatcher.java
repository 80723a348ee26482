/*
 * Slides the template's first slice over every position in each stack slice where it fits fully,
 * takes the Pearson correlation between the covered pixels and the template, and adds a Results
 * row for each position whose correlation is above the threshold.
 */
package TemplateMatching;

import ij.*;
import ij.macro.*;
import ij.measure.ResultsTable;
import ij.util.Tools;
import org.apache.commons.math3.stat.correlation.PearsonsCorrelation;

public class TemplateMatcher implements MacroExtension
{
	@Override
	public ExtensionDescriptor[] getExtensionFunctions()
	{
		return new ExtensionDescriptor[] {ExtensionDescriptor.newDescriptor("runTemplateMatcher", this, ARG_STRING, ARG_STRING, ARG_NUMBER)};
	}

	@Override
	public String handleExtension(String name, Object[] args)
	{
		ImageStack stack = WindowManager.getImage((String) args[0]).getStack();
		ImageStack template = WindowManager.getImage((String) args[1]).getStack();
		int w = template.getWidth();
		int h = template.getHeight();
		double[] templatePixels = Tools.toDouble(template.getVoxels(0, 0, 0, w, h, 1, null));
		ResultsTable results = ResultsTable.getResultsTable();
		for (int z = 0; z < stack.getSize(); z++)
			for (int y = 0; y + h <= stack.getHeight(); y++)
				for (int x = 0; x + w <= stack.getWidth(); x++)
				{
					double correlation = new PearsonsCorrelation().correlation(Tools.toDouble(stack.getVoxels(x, y, z, w, h, 1, null)), templatePixels);
					if (correlation > (Double) args[2])
					{
						results.addRow();
						// Slice is 1-based, while X and Y give the window's 0-based top-left
						// corner.
						results.addValue("Slice", z + 1);
						results.addValue("X", x);
						results.addValue("Y", y);
						results.addValue("Correlation", correlation);
					}
				}
		results.show("Results");
		return null;
	}
}
