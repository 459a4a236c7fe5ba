// Stand-in for the host: Minecraft 1.5's creative tab (obfuscated name ve).
package unnamed;

public class ve {
	public static final ve d = new ve();
}
