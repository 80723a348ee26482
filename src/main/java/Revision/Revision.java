/*
 * Holds compile-time constants for the version and revision numbers.
 */
package Revision;

public class Revision
{
	public final static int VERSION = 1;
	public final static int revisionNumber = 66;
}
