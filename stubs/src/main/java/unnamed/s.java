// Stand-in for the host: Minecraft 1.5's facing tables (obfuscated name s).
package unnamed;

public class s {
	/** Opposite side. */
	public static final int[] a = { 1, 0, 3, 2, 5, 4 };
	public static final int[] b = { 0, 0, 0, 0, -1, 1 };
	public static final int[] c = { -1, 1, 0, 0, 0, 0 };
	public static final int[] d = { 0, 0, -1, 1, 0, 0 };
}
