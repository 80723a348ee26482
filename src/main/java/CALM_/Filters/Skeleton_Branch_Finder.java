/*
 * Marks 255-valued pixels with more than two 255-valued neighbours as points on the active image,
 * or on one opened by dialog, then logs how many there are.
 */
package CALM_.Filters;

import ij.*;
import ij.gui.PointRoi;
import ij.plugin.PlugIn;

public class Skeleton_Branch_Finder implements PlugIn
{
	@Override
	public void run(String args)
	{
		ImagePlus image = WindowManager.getCurrentImage();
		if (image == null)
			image = IJ.openImage();
		if (image == null)
			return;
		PointRoi branchPoints = new PointRoi();
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
			{
				int count = 0;
				// i%3-1 and i/3-1 turn i into x and y offsets from -1 to 1, so i=0 is (-1,-1) and
				// i=4, the centre pixel itself, is skipped.
				for (int i = 0; i < 9; i++)
					if (i != 4 && image.getProcessor().getPixel(x + i % 3 - 1, y + i / 3 - 1) == 255)
						count++;
				if (image.getProcessor().getPixel(x, y) == 255 && count > 2)
					branchPoints.addPoint(x, y);
			}
		image.setRoi(branchPoints);
		image.show();
		IJ.log(image.getTitle() + ": " + branchPoints.size() + " branch points");
	}
}
