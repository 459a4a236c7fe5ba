/*
 * Drives OrientedSwitchBlock through a stub world, using the Gold and Iron blocks that one
 * class-wide mod load puts at SwitchConfig's ids. place() replays the host's placement order, so
 * the metadata checked is what the block itself chose. In the asserted metadata, the low values
 * give the facing, a ForgeDirection ordinal or 7 for the vertical floor form, and 8 marks the
 * switch as on.
 */
package syvara.switches;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.LogRecord;

import net.minecraftforge.common.ForgeDirection;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

import unnamed.aab;
import unnamed.aak;
import unnamed.apa;
import unnamed.ly;
import unnamed.ng;
import unnamed.sq;
import unnamed.wm;

public class SwitchBlockTest {
	@ClassRule
	public static final TemporaryFolder dir = new TemporaryFolder();
	private static OrientedSwitchBlock gold, iron;
	/**
	 * JUnit makes a new instance for each test, so every test starts from an empty world.
	 */
	private final aab world = new aab();

	@BeforeClass
	public static void load() throws Throwable {
		Loader.load(SwitchesMod.class.getName(), dir.getRoot(), Side.CLIENT);
		gold = (OrientedSwitchBlock) apa.r[SwitchConfig.goldBlockId];
		iron = (OrientedSwitchBlock) apa.r[SwitchConfig.ironBlockId];
	}

	@Before
	public void stone() {
		// The origin stone is the support that most placements at 0,1,0 rest on.
		world.f(0, 0, 0, apa.stone.cz, 0, 0);
	}

	/** Places a switch as the host does: the side check, the block with its placed metadata, then placed-by. */
	private boolean place(apa block, int x, int y, int z, int side, float yaw) {
		if (!block.c(world, x, y, z, side))
			return false;
		world.f(x, y, z, block.cz, block.a(world, x, y, z, side, 0F, 0F, 0F, 0), 3);
		ng player = new ng();
		player.A = yaw;
		block.a(world, x, y, z, player, new wm(block));
		return true;
	}

	@Test
	public void placedFacingTheClickedSide() {
		// Each placement sits beside the origin stone on the clicked side, so the expected
		// metadata is that direction's ordinal, e.g. UP, ordinal 1, at 0,1,0.
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			assertTrue(place(gold, dir.offsetX, dir.offsetY, dir.offsetZ, dir.ordinal(), 0));
			assertEquals(dir.ordinal(), world.h(dir.offsetX, dir.offsetY, dir.offsetZ));
		}
		// Nothing solid touches 5,5,5, so the side check refuses and place() stores nothing.
		assertFalse(place(gold, 5, 5, 5, 1, 0));
		// A player looking east on the floor gets the vertical form.
		assertTrue(place(gold, 0, 1, 0, 1, 90));
		assertEquals(7, world.h(0, 1, 0));
	}

	@Test
	public void rightClickToggles() {
		place(iron, 0, 1, 0, 1, 0);
		world.notified.clear();
		assertTrue(iron.a(world, 0, 1, 0, new sq(), 1, 0F, 0F, 0F));
		// Facing 1 plus the on flag 8 gives 9.
		assertEquals(9, world.h(0, 1, 0));
		// The switch's own spot first, then the stone it rests on below.
		assertEquals(Arrays.asList("0,1,0", "0,0,0"), world.notified);
		iron.a(world, 0, 1, 0, new sq(), 1, 0F, 0F, 0F);
		assertEquals(1, world.h(0, 1, 0));
		assertEquals(Arrays.asList("random.click@0.6", "random.click@0.5"), world.sounds);
		world.I = true;
		iron.a(world, 0, 1, 0, new sq(), 1, 0F, 0F, 0F);
		assertEquals(1, world.h(0, 1, 0));
	}

	@Test
	public void powersWhileOn() {
		// The vertical floor form, switched on.
		world.f(0, 1, 0, gold.cz, 7 | 8, 0);
		for (int side = 0; side < 6; side++) {
			assertEquals(15, gold.b(world, 0, 1, 0, side));
			assertEquals(side == 1 ? 15 : 0, gold.c((aak) world, 0, 1, 0, side));
		}
		// Metadata 7 drops the on flag, so both answers on side 1 fall to 0.
		world.b(0, 1, 0, 7, 0);
		assertEquals(0, gold.b(world, 0, 1, 0, 1));
		assertEquals(0, gold.c((aak) world, 0, 1, 0, 1));
	}

	@Test
	public void dropsWhenItsSupportGoes() {
		// Beside a stone, but not hanging on it.
		world.f(1, 1, 0, apa.stone.cz, 0, 0);
		place(gold, 0, 1, 0, 1, 0);
		// Removing the stone under the switch removes the switch too, even though the stone at
		// 1,1,0 still touches its side.
		world.f(0, 0, 0, 0, 0, 3);
		assertEquals(0, world.a(0, 1, 0));
		// With nothing solid around at all.
		place(gold, 1, 2, 0, 1, 0);
		world.f(1, 1, 0, 0, 0, 3);
		assertEquals(0, world.a(1, 2, 0));
		assertEquals(2, world.drops.size());
		wm drop = world.drops.get(0);
		assertSame(gold, drop.item);
		assertEquals(1, drop.a);
		assertEquals(0, drop.damage);
	}

	@Test
	public void breakingPoweredSwitchNotifiesItsSupport() {
		world.f(0, 1, 0, gold.cz, 1, 0);
		world.f(0, 1, 0, 0, 0, 0);
		assertTrue(world.notified.isEmpty());
		// Only the switch carrying flag 8 notifies its spot and the stone below when removed; the
		// one without it notified nothing.
		world.f(0, 1, 0, gold.cz, 1 | 8, 0);
		world.f(0, 1, 0, 0, 0, 0);
		assertEquals(Arrays.asList("0,1,0", "0,0,0"), world.notified);
	}

	@Test
	public void wrenchTurnsFloorSwitchesOnly() {
		ForgeDirection[] upDown = { ForgeDirection.UP, ForgeDirection.DOWN };
		world.f(0, 1, 0, gold.cz, 1 | 8, 0);
		assertArrayEquals(upDown, gold.getValidRotations(world, 0, 1, 0));
		// Turning keeps the on flag: UP gives 7|8 and DOWN brings it back to 1|8, while wall
		// facing 3 offers no rotations at all.
		assertTrue(gold.rotateBlock(world, 0, 1, 0, ForgeDirection.UP));
		assertEquals(7 | 8, world.h(0, 1, 0));
		assertArrayEquals(upDown, gold.getValidRotations(world, 0, 1, 0));
		assertTrue(gold.rotateBlock(world, 0, 1, 0, ForgeDirection.DOWN));
		assertEquals(1 | 8, world.h(0, 1, 0));
		world.b(0, 1, 0, 3, 0);
		assertEquals(0, gold.getValidRotations(world, 0, 1, 0).length);
	}

	@Test
	public void plateLiesAgainstTheAttachedSide() {
		world.f(0, 1, 0, gold.cz, 3, 0);
		gold.a(world, 0, 1, 0);
		// Facing 3 lays the centred 0.25-wide plate against the z=0 face, 0.125 deep; facing 1
		// lays the same plate on the floor.
		assertArrayEquals(new float[] { .375F, .375F, 0, .625F, .625F, .125F }, gold.bounds, 1e-6F);
		world.b(0, 1, 0, 1, 0);
		gold.a(world, 0, 1, 0);
		assertArrayEquals(new float[] { .375F, 0, .375F, .625F, .125F, .625F }, gold.bounds, 1e-6F);
		assertNull(gold.b(world, 0, 1, 0));
		assertFalse(gold.c());
	}

	@Test
	public void iconsFollowFacingAndPower() {
		gold.a(new ly());
		iron.a(new ly());
		// The side matching the facing shows the front, facing 7 using FRONT_V on side 1, and the
		// on flag leaves the name unchanged; Gold carries 0 and Iron 1 in the name.
		assertEquals("switches:switchGold.0.FRONT_H", gold.a(3, 3).name);
		assertEquals("switches:switchGold.0.BASE", gold.a(2, 3).name);
		assertEquals("switches:switchGold.0.FRONT_V", gold.a(1, 7).name);
		assertEquals("switches:switchGold.0.BASE", gold.a(0, 7).name);
		assertEquals("switches:switchIron.1.FRONT_H", iron.a(1, 1 | 8).name);
	}

	@Test
	public void inventoryRenderTurnsTheMatrix() {
		// A hidden 16x16 window supplies the current GL context that glGetFloatv needs.
		assertTrue(GLFW.glfwInit());
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(16, 16, "", 0, 0));
		GL.createCapabilities();
		gold.g();
		float[] matrix = new float[16];
		// The matrix comes back column-major, so the move sits at indices 12 to 14: -0.4 in Y,
		// applied after the 2.1 scale and the flip about X, gives -0.4 * 2.1 * -1 = 0.84.
		GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, matrix);
		GLFW.glfwTerminate();
		// Scaled 2.1, turned 180 degrees about X, moved -0.4 in Y, column by column.
		assertArrayEquals(new float[] { 2.1F, 0, 0, 0, 0, -2.1F, 0, 0, 0, 0, -2.1F, 0, 0, .84F, 0, 1 }, matrix, 1e-5F);
		// Rendering also leaves the bounds as a plate at the top of the cell, y from 0.875 to 1.
		assertArrayEquals(new float[] { .375F, .875F, .375F, .625F, 1, .625F }, gold.bounds, 1e-6F);
	}

	@Test
	public void blockEventIsLogged() {
		List<LogRecord> records = new ArrayList<LogRecord>();
		ModLogger.getLogger().setFilter(records::add);
		assertTrue(gold.b(world, 1, 2, 3, 4, 5));
		assertEquals("1,2,3 : event=4 - 5", records.get(0).getMessage());
	}
}
