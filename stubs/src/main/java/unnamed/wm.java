// Stand-in for the host: Minecraft 1.5's item stack (obfuscated name wm).
package unnamed;

public class wm {
	/** The block (apa) or item (wk). */
	public final Object item;
	public int a;
	public final int damage;

	public wm(apa block) {
		this(block, 1, 0);
	}

	public wm(Object item, int size, int damage) {
		this.item = item;
		this.a = size;
		this.damage = damage;
	}

	public wm m() {
		return new wm(item, a, damage);
	}
}
