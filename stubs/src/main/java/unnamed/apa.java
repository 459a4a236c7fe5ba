// Stand-in for the host: Minecraft 1.5's block class (obfuscated name apa), with plain defaults.
package unnamed;

import net.minecraftforge.common.ForgeDirection;

public class apa {
	public static final apa[] r = new apa[4096];
	public static final apa stone = new apa(1, aif.q);
	public static final apa Z = new apa(29, aif.q);
	public static final aqv pistonMoving = new aqv(36);
	public static final anc aN = new anc(69);

	public final int cz;
	public final float[] bounds = { 0, 0, 0, 1, 1, 1 };

	public apa(int id, aif material) {
		if (r[id] != null)
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + r[id]);
		r[id] = this;
		cz = id;
	}

	public apa c(String name) { return this; }
	public apa a(ve tab) { return this; }
	public apa D() { return this; }

	public final void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		bounds[0] = minX; bounds[1] = minY; bounds[2] = minZ;
		bounds[3] = maxX; bounds[4] = maxY; bounds[5] = maxZ;
	}

	/** Block event. */
	public boolean b(aab world, int x, int y, int z, int eventId, int eventParam) { return false; }
	/** Registers icons. */
	public void a(ly register) { }
	/** Icon for a side and metadata. */
	public lx a(int side, int meta) { return null; }
	/** Collision box. */
	public aqx b(aab world, int x, int y, int z) { return new aqx(); }
	/** Opaque cube. */
	public boolean c() { return true; }
	public ForgeDirection[] getValidRotations(aab world, int x, int y, int z) { return new ForgeDirection[0]; }
	public boolean rotateBlock(aab world, int x, int y, int z, ForgeDirection axis) { return false; }
	/** Can be placed against a side. */
	public boolean c(aab world, int x, int y, int z, int side) { return c(world, x, y, z); }
	/** Can be placed at. */
	public boolean c(aab world, int x, int y, int z) { return world.a(x, y, z) == 0; }
	/** Placed: returns the metadata to set. */
	public int a(aab world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) { return meta; }
	/** Placed by a living. */
	public void a(aab world, int x, int y, int z, ng placedBy, wm stack) { }
	/** Neighbour changed. */
	public void a(aab world, int x, int y, int z, int neighborBlockId) { }
	/** Sets the bounds from the block's state. */
	public void a(aak world, int x, int y, int z) { }
	/** Sets the bounds for the inventory render. */
	public void g() { }
	/** Activated by a player. */
	public boolean a(aab world, int x, int y, int z, sq player, int side, float hitX, float hitY, float hitZ) { return false; }
	/** Broken. */
	public void a(aab world, int x, int y, int z, int blockId, int meta) { }
	/** Damage of the dropped item. */
	public int a(int meta) { return 0; }
	/** Weak power. */
	public int b(aak world, int x, int y, int z, int side) { return 0; }
	/** Strong power. */
	public int c(aak world, int x, int y, int z, int side) { return 0; }
	/** Can provide power. */
	public boolean f() { return false; }

	/** Drops one stack of itself. */
	public void c(aab world, int x, int y, int z, int meta, int fortune) {
		world.drops.add(new wm(this, 1, a(meta)));
	}
}
