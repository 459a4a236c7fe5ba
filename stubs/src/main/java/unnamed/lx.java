// Stand-in for the host: Minecraft 1.5's icon (obfuscated name lx).
package unnamed;

public class lx {
	public final String name;

	public lx(String name) {
		this.name = name;
	}
}
