// Stand-in for the host: Minecraft 1.5's living entity (obfuscated name ng).
package unnamed;

public class ng {
	/** Yaw in degrees. */
	public float A;
}
