// Stand-in for the host: Minecraft 1.5's world (obfuscated name aab), a map of positions.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeDirection;

public class aab implements aak {
	/** Client world. */
	public boolean I;
	public final List<wm> drops = new ArrayList<wm>();
	/** "sound@pitch" for each sound played. */
	public final List<String> sounds = new ArrayList<String>();
	/** "x,y,z" for each position whose neighbours were told of a change. */
	public final List<String> notified = new ArrayList<String>();
	private final Map<String, int[]> blocks = new HashMap<String, int[]>();
	private final Map<String, aqp> tiles = new HashMap<String, aqp>();

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	private int[] at(int x, int y, int z) {
		int[] block = blocks.get(key(x, y, z));
		return block == null ? new int[2] : block;
	}

	/** Block id. */
	public int a(int x, int y, int z) {
		return at(x, y, z)[0];
	}

	public int h(int x, int y, int z) {
		return at(x, y, z)[1];
	}

	/** Sets a block; the old one's break runs, and flag 1 notifies the neighbours. */
	public boolean f(int x, int y, int z, int id, int meta, int flags) {
		int[] old = at(x, y, z);
		blocks.put(key(x, y, z), new int[] { id, meta });
		if (old[0] != 0)
			apa.r[old[0]].a(this, x, y, z, old[0], old[1]);
		if ((flags & 1) != 0)
			f(x, y, z, id);
		return true;
	}

	/** Sets the metadata. */
	public boolean b(int x, int y, int z, int meta, int flags) {
		blocks.put(key(x, y, z), new int[] { a(x, y, z), meta });
		return true;
	}

	/** Tells the six neighbours that the block here changed. */
	public void f(int x, int y, int z, int id) {
		notified.add(key(x, y, z));
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			apa block = apa.r[a(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ)];
			if (block != null)
				block.a(this, x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ, id);
		}
	}

	public void a(double x, double y, double z, String sound, float volume, float pitch) {
		sounds.add(sound + "@" + pitch);
	}

	public boolean isBlockSolidOnSide(int x, int y, int z, ForgeDirection side) {
		apa block = apa.r[a(x, y, z)];
		return block != null && block.c();
	}

	/** Tile entity. */
	public aqp r(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	public void setTile(int x, int y, int z, aqp tile) {
		tile.k = this;
		tile.l = x;
		tile.m = y;
		tile.n = z;
		tiles.put(key(x, y, z), tile);
	}
}
