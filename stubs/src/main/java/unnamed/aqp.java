// Stand-in for the host: Minecraft 1.5's tile entity (obfuscated name aqp).
package unnamed;

public class aqp {
	public aab k;
	public int l, m, n;
}
