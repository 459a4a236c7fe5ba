package syvara.switches.asm;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.RelaunchClassLoader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.function.IntUnaryOperator;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import syvara.switches.SwitchConfig;
import syvara.switches.SwitchesMod;

import unnamed.aab;
import unnamed.apa;
import unnamed.aqw;

public class PistonHookTest {
	@ClassRule
	public static final TemporaryFolder dir = new TemporaryFolder();

	/** Loads the mod in a fresh host class loader, with or without the coremod plugin, and runs a scene there. */
	private static int inHost(Class<? extends IntUnaryOperator> scene, boolean plugin, int value) throws Exception {
		RelaunchClassLoader host = new RelaunchClassLoader(PistonHookTest.class.getClassLoader());
		if (plugin)
			host.registerPlugin(SwitchesLoadingPlugin.class.getName());
		Class.forName(Loader.class.getName(), true, host).getMethod("load", String.class, File.class, Side.class)
			.invoke(null, SwitchesMod.class.getName(), dir.newFolder(), Side.CLIENT);
		return ((IntUnaryOperator) host.loadClass(scene.getName()).newInstance()).applyAsInt(value);
	}

	/** A piston facing east finishes extending its head with a Gold switch of the given facing in front; gives the switch's metadata. */
	public static class Push implements IntUnaryOperator {
		@Override
		public int applyAsInt(int facing) {
			aab world = new aab();
			world.f(3, 0, 0, apa.stone.cz, 0, 0);
			world.f(2, -1, 0, apa.stone.cz, 0, 0);
			world.f(2, 0, 0, SwitchConfig.goldBlockId, facing, 0);
			world.f(1, 0, 0, apa.pistonMoving.cz, 0, 0);
			aqw head = new aqw(34, 5, 5, true);
			world.setTile(1, 0, 0, head);
			head.h();
			return world.h(2, 0, 0);
		}
	}

	/** A piston base of the given id facing up finishes retracting with a lever, off, two blocks above it; gives the lever's metadata. */
	public static class Pull implements IntUnaryOperator {
		@Override
		public int applyAsInt(int pistonId) {
			aab world = new aab();
			world.f(0, 2, 0, apa.aN.cz, 1, 0);
			world.f(0, 0, 0, apa.pistonMoving.cz, 0, 0);
			aqw base = new aqw(pistonId, 1, 1, false);
			world.setTile(0, 0, 0, base);
			base.h();
			return world.h(0, 2, 0);
		}
	}

	@Test
	public void extendingPistonPressesTheSwitchItFaces() throws Exception {
		assertEquals(4 | 8, inHost(Push.class, true, 4));
		assertEquals(4, inHost(Push.class, false, 4));
		assertEquals(1, inHost(Push.class, true, 1));
	}

	@Test
	public void onlyStickyPistonPullsTheLever() throws Exception {
		assertEquals(1 | 8, inHost(Pull.class, true, apa.Z.cz));
		// 33: a plain piston base.
		assertEquals(1, inHost(Pull.class, true, 33));
	}
}
