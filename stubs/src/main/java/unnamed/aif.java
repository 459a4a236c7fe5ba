// Stand-in for the host: Minecraft 1.5's block material (obfuscated name aif).
package unnamed;

public class aif {
	public static final aif q = new aif();
}
