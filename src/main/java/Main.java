/*
 * Standalone entry point: runs Skeleton_Branch_Finder with null arguments, then exits the JVM.
 */
import CALM_.Filters.Skeleton_Branch_Finder;

public class Main
{
	public static void main(String [] args)
	{
		new Skeleton_Branch_Finder().run(null);
		System.exit(0);
	}
}
