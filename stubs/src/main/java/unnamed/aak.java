// Stand-in for the host: Minecraft 1.5's block access (obfuscated name aak).
package unnamed;

public interface aak {
	/** Metadata. */
	int h(int x, int y, int z);
}
