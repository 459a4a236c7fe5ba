// Stand-in for the host: Minecraft 1.5's lever (obfuscated name anc).
package unnamed;

public class anc extends apa {
	public anc(int id) {
		super(id, aif.q);
	}

	@Override
	public boolean a(aab world, int x, int y, int z, sq player, int side, float hitX, float hitY, float hitZ) {
		world.b(x, y, z, world.h(x, y, z) ^ 8, 3);
		return true;
	}
}
