/*
 * Writes the running path length along the Results table's X,Y rows into its Distance column, and
 * shows the table unless in batch mode.
 */
package Trajectory;

import ij.measure.ResultsTable;
import ij.plugin.PlugIn;

public class TrajectoryAnalysis implements PlugIn
{
	private final boolean isBatchMode;

	public TrajectoryAnalysis(boolean isBatchMode)
	{
		this.isBatchMode = isBatchMode;
	}

	@Override
	public void run(String args)
	{
		ResultsTable results = ResultsTable.getResultsTable();
		double distance = 0;
		for (int row = 0; row < results.size(); row++)
		{
			// Row 0 keeps 0, so a move from (0,0) to (3,4) gives row 1 a distance of 5.
			if (row > 0)
				distance += Math.hypot(results.getValue("X", row) - results.getValue("X", row - 1), results.getValue("Y", row) - results.getValue("Y", row - 1));
			results.setValue("Distance", row, distance);
		}
		if (!isBatchMode)
			results.show("Results");
	}
}
