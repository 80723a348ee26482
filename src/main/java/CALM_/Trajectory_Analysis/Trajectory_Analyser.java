/*
 * TrajectoryAnalysis subclass whose no-argument constructor selects non-batch mode.
 */
package CALM_.Trajectory_Analysis;

import Trajectory.TrajectoryAnalysis;

public class Trajectory_Analyser extends TrajectoryAnalysis 
{
	public Trajectory_Analyser(boolean isBatchMode)
	{
		super(isBatchMode);
	}
	
	public Trajectory_Analyser()
	{
		this(false);
	}
}
