/*
 * Implements a switch block that attaches to one face of a neighbouring block and stores its whole
 * state in a metadata value. Bit 8 is the on flag, and the low three bits hold the attached face
 * as a ForgeDirection index. Values 6 and 7 mark a vertical variant of faces 0 and 1. The methods
 * decode that value the same way (mask with 7, then subtract 6 from anything 6 or above) before
 * turning it into a direction. The block it hangs on is found by stepping against that direction's
 * offsets. Subclasses supply the item stack and recipe through the TrackedSwitchBlock hooks.
 */
package syvara.switches;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.common.ForgeDirection;

import org.lwjgl.opengl.GL11;

import unnamed.aab;
import unnamed.aak;
import unnamed.aif;
import unnamed.apa;
import unnamed.aqx;
import unnamed.kx;
import unnamed.lx;
import unnamed.ly;
import unnamed.ng;
import unnamed.sq;
import unnamed.ve;
import unnamed.wm;

public abstract class OrientedSwitchBlock extends TrackedSwitchBlock {
	
	protected apa selfBlock = null;
	@SideOnly(Side.CLIENT)
	protected lx[][] icons;
	protected String suffix;

	/**
	 * The block is registered under baseName plus suffix, so "switch" with "Gold" becomes
	 * "switchGold"; two blocks with the same pair would collide at registration.
	 */
	public OrientedSwitchBlock(int id, String baseName, String displayName, String suffix) {
		super(id, aif.q);
		c(baseName);
		a(ve.d);
		if (id >= 256) {
			D();
		}
		
		this.suffix = suffix;
		selfBlock = this;
		GameRegistry.registerBlock(this, baseName.concat(suffix));
		LanguageRegistry.addName(selfBlock, displayName);
	}

	@Override
	public boolean b(aab world, int x, int y, int z, int eventId, int eventParam) {
		ModLogger.info("%d,%d,%d : event=%d - %d", x, y, z, eventId, eventParam);
		return true;
	}

	public int getBlockIdValue() {
		return selfBlock.cz;
	}

	@Override
	public abstract void createStack();

	@Override
	protected abstract void addRecipe();

	@SideOnly(Side.CLIENT)
	@Override
	public void a(ly register) {
		// Row 0 holds the off textures and row 1 the on textures; columns follow TextureVariant
		// ordinals.
		icons = new lx[2][TextureVariant.values().length];
		for (TextureVariant variant : TextureVariant.values()) {
			// The doubled percent sign survives the first format, so Iron with FRONT_H gives
			// "switchIron.%d.FRONT_H", and the second format and prefix make
			// "switches:switchIron.1.FRONT_H".
			String namePattern = String.format("switch%s.%%d.%s", suffix, variant.name());
			icons[0][variant.ordinal()] = register.a(SwitchResources.getResourceName(String.format(namePattern, 0)));
			icons[1][variant.ordinal()] = register.a(SwitchResources.getResourceName(String.format(namePattern, 1)));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public lx a(int side, int meta)	{
		// For example, meta 15 gives powered 1 and face 7, which is vertical and becomes 1 (UP).
		int powered = (meta & 8) > 0 ? 1 : 0;
		meta &= 7;

		boolean vertical = (meta >= 6);
		if (vertical)
			meta -= 6;
		ForgeDirection sideDir = ForgeDirection.getOrientation(side);
		ForgeDirection facingDir = ForgeDirection.getOrientation(meta);
		
		// On a floor or ceiling switch, only the attached side shows the front, rotated for the
		// vertical variant; on a wall switch, the attached side shows FRONT_H and the other sides
		// show BASE.
		switch (facingDir) {
			case UP:
			case DOWN:
				if (!sideDir.equals(facingDir))
					return icons[powered][TextureVariant.BASE.ordinal()];
				TextureVariant variant = vertical ? TextureVariant.FRONT_V : TextureVariant.FRONT_H;
				return icons[powered][variant.ordinal()];
			default:
				if (sideDir.equals(facingDir))
					return icons[powered][TextureVariant.FRONT_H.ordinal()];
				return icons[powered][TextureVariant.BASE.ordinal()];
		}
	}

	@Override
	public aqx b(aab world, int x, int y, int z) {
		return null;
	}

	@Override
	public boolean c() {
		return false;
	}

	private static final ForgeDirection[] upDownRotations = { ForgeDirection.UP, ForgeDirection.DOWN };
	private static final ForgeDirection[] noRotations = { };
	
	@Override
	public ForgeDirection[] getValidRotations(aab world, int x, int y, int z) {
		// Only faces 0 and 1 (DOWN and UP, either variant) offer rotation, because only they have
		// a vertical variant.
		int meta = world.h(x, y, z) & 7;
		if (meta >= 6)
			meta -= 6;
		return meta <= 1 ? upDownRotations : noRotations;
	}

	@Override
	public boolean rotateBlock(aab world, int x, int y, int z, ForgeDirection axis) {
		if (world.I || (axis != ForgeDirection.UP && axis != ForgeDirection.DOWN))
			return false;

		int meta = world.h(x, y, z);
		int powered = meta & 8;
		meta &= 7;
		// Toggles between a face and its vertical variant and keeps the on bit; for example, 9
		// (on, face 1) becomes 15.
		world.b(x, y, z, meta + (meta < 6 ? 6 : -6) | powered, 3);
		return true;
	}

	public boolean c(aab world, int x, int y, int z, int side) {
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		if (dir != ForgeDirection.UNKNOWN) {
			// Stepping against the direction reaches the block behind the side, and that block
			// must be solid on the same side; for example, side 1 (UP) checks the block below for
			// a solid top.
			return world.isBlockSolidOnSide(x - dir.offsetX, y - dir.offsetY, z - dir.offsetZ, dir);
		}
		return false;
	}

	/**
	 * Passes if any of the six neighbours offers a solid face towards this position.
	 */
	public boolean c(aab world, int x, int y, int z) {
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			if (world.isBlockSolidOnSide(x - dir.offsetX, y - dir.offsetY, z - dir.offsetZ, dir))
				return true;
		}
		return false;
	}

	@Override
	public int a(aab world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		int powered = meta & 8;
		int facing = -1;

		ForgeDirection dir = ForgeDirection.getOrientation(side);
		// When the block behind the clicked side isn't solid, facing stays -1, and since -1 OR
		// anything is -1, the result is -1.
		if (world.isBlockSolidOnSide(x - dir.offsetX, y - dir.offsetY, z - dir.offsetZ, dir))
			facing = side;
		return facing | powered;
	}

	@Override
	public void a(aab world, int x, int y, int z, ng placedBy, wm stack) {
		int meta = world.h(x, y, z);
		int face = meta & 7;
		int powered = meta & 8;

		if (face == 0 || face == 1) {
			// Only floor and ceiling switches can become vertical; the low bit of kx.c applied to
			// placedBy.A*4/360+0.5 decides, and an odd result adds 6 to the face.
			int horizontal = kx.c(placedBy.A * 4.0F / 360F + 0.5D) & 1;
			if (horizontal != 0)
				world.b(x, y, z, face + 6 | powered, 2);
		}
	}

	@Override
	public void a(aab world, int x, int y, int z, int neighborBlockId) {
		// Checks first that some neighbour is solid, then that the specific block it hangs on
		// still is; either failure runs the same removal calls.
		if (!checkCanStay(world, x, y, z))
			return;

		int meta = world.h(x, y, z) & 7;
		if (meta >= 6)
			meta -= 6;

		ForgeDirection dir = ForgeDirection.getOrientation(meta);

		if (!world.isBlockSolidOnSide(x - dir.offsetX, y - dir.offsetY, z - dir.offsetZ, dir))
		{
			c(world, x, y, z, 0, 0);
			world.f(x, y, z, 0, 0, 3);
		}
	}

	// Drops the block and clears it when nothing solid is left to attach to
	private boolean checkCanStay(aab world, int x, int y, int z) {
		if (!c(world, x, y, z)) {
			c(world, x, y, z, 0, 0);
			world.f(x, y, z, 0, 0, 3);
			return false;
		}
		return true;
	}

	//set bounds
	@Override
	public void a(aak worldReader, int x, int y, int z) {
		int meta = worldReader == null ? 0 : worldReader.h(x, y, z) & 7;
		if (meta >= 6)
			meta -= 6;
		// Clearing the low bit folds each axis pair onto DOWN, NORTH or WEST, and the low bit then
		// picks the end: meta 3 (SOUTH) gives NORTH with a depth from 0 to 0.125 on z, while meta
		// 2 gives 0.875 to 1.
		ForgeDirection dir = ForgeDirection.getOrientation(meta & 0xFFFFFFFE);

		float thickness = 0.125F;
		float edgeMin = 0.375F;
		float edgeMax = edgeMin + 0.250F;
		float depthMin = (meta & 1) == 0 ? 1.0F - thickness : 0F;
		float depthMax = (meta & 1) == 0 ? 1.0F : thickness;

		// The box spans 0.375 to 0.625 on the two axes across the face and is 0.125 thick along
		// the attached axis.
		a(
			dir == ForgeDirection.WEST ? depthMin : edgeMin,
			dir == ForgeDirection.DOWN ? depthMin : edgeMin, 
			dir == ForgeDirection.NORTH ? depthMin : edgeMin,
			dir == ForgeDirection.WEST ? depthMax : edgeMax, 
			dir == ForgeDirection.DOWN ? depthMax : edgeMax, 
			dir == ForgeDirection.NORTH ? depthMax : edgeMax
		);
	}
	
	//draw ItemStack
	@Override
	public void g() {
		float scaleFactor = 2.1F;
		GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -0.4F, 0.0F);
		// With a null reader, meta is 0, so the inventory model uses the DOWN-face box.
		a((aak) null, 0, 0, 0);
	}

	//on activate
	@Override
	public boolean a(aab world, int x, int y, int z, sq player, int side, float hitX, float hitY, float hitZ) {
		if (world.I)
			return true;
			
		int meta = world.h(x, y, z);
		int face = meta & 7;
		int oldPower = meta & 8;
		// Subtracting from 8 flips the on bit: 0 becomes 8 and 8 becomes 0; an on switch uses the
		// higher click pitch.
		int newPower = 8 - oldPower;
		world.b(x, y, z, face | newPower, 3);
		world.a(x + 0.5D, y + 0.5D, z + 0.5D, "random.click", 0.3F, newPower > 0 ? 0.6F : 0.5F);
		world.f(x, y, z, cz);

		// The same call runs on the switch and on the block it hangs on, so both positions get the
		// update.
		ForgeDirection dir = ForgeDirection.getOrientation(face >= 6 ? face - 6 : face);
		world.f(x - dir.offsetX, y - dir.offsetY, z - dir.offsetZ, cz);
		return true;
	}

	@Override
	public void a(aab world, int x, int y, int z, int blockId, int meta) {
		// Only a switch that was on makes the extra calls on itself and its support before the
		// parent handling runs.
		if ((meta & 8) > 0) {
			int face = meta & 7;
			ForgeDirection dir = ForgeDirection.getOrientation(face >= 6 ? face - 6 : face);
			world.f(x, y, z, cz);
			world.f(x - dir.offsetX, y - dir.offsetY, z - dir.offsetZ, cz);
		}

		super.a(world, x, y, z, blockId, meta);
	}

	@Override
	public int a(int side) {
		return 0;
	}

	// Full signal on every side while switched on
	@Override
	public int b(aak world, int x, int y, int z, int side) {
		return (world.h(x, y, z) & 8) > 0 ? 15 : 0;
	}

	// Full signal only towards the side the switch is attached to
	@Override
	public int c(aak world, int x, int y, int z, int side) {
		int meta = world.h(x, y, z);
		if ((meta & 8) <= 0)
			return 0;

		meta &= 7;
		if (meta >= 6)
			meta -= 6;
		// For example, meta 9 (on, face 1) returns 15 only for side 1.
		return meta != side ? 0 : 15;
  }

	@Override
	public boolean f() {
		return true;
	}

}
