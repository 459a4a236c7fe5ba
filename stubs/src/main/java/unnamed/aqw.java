// Stand-in for the host: Minecraft 1.5's piston tile entity (obfuscated name aqw).
package unnamed;

public class aqw extends aqp {
	private final int storedId, storedMeta, facing;
	/** Extending. */
	public boolean d;

	public aqw(int storedId, int storedMeta, int facing, boolean extending) {
		this.storedId = storedId;
		this.storedMeta = storedMeta;
		this.facing = facing;
		this.d = extending;
	}

	public int c() {
		return facing;
	}

	public int a() {
		return storedId;
	}

	/** Finishes the move: the stored block takes the moving block's place. */
	public void h() {
		if (k.a(l, m, n) == apa.pistonMoving.cz) {
			k.f(l, m, n, storedId, storedMeta, 3);
		}
	}
}
