// Stand-in for the host: Minecraft 1.5's item class (obfuscated name wk).
package unnamed;

public class wk {
	public static final wk p = new wk(), q = new wk(), aX = new wk();
}
