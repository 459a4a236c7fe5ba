/*
 * Checks the mod's startup against the stub host. One class-wide load into the temporary folder
 * backs the registration and recipe checks, and start() repeats the load in a fresh
 * RelaunchClassLoader on a config text it writes, so edited, missing and unusable ids run apart
 * from that first load. Records passed to the mod logger's filter collect in records, which
 * start() empties before each run.
 */
package syvara.switches;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.RelaunchClassLoader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import syvara.switches.proxy.ClientProxy;

import unnamed.apa;
import unnamed.wk;
import unnamed.wm;

public class ModLoadTest {
	@ClassRule
	public static final TemporaryFolder dir = new TemporaryFolder();
	private static final List<LogRecord> records = new ArrayList<LogRecord>();
	private static ModMetadata metadata;
	private static File config;

	@BeforeClass
	public static void load() throws Throwable {
		// records::add serves as the Filter: ArrayList.add returns true, so each record is kept
		// here and is still published.
		ModLogger.getLogger().setFilter(records::add);
		metadata = Loader.load(SwitchesMod.class.getName(), dir.getRoot(), Side.CLIENT);
	}

	/** Starts the mod in a fresh host class loader on a config file holding the text; gives the host's block table. */
	private static Object[] start(String text) throws Throwable {
		// A new folder per call keeps each run's file apart from earlier runs and from the
		// class-wide one.
		config = new File(dir.newFolder(), "switches.cfg");
		Files.write(config.toPath(), text.getBytes());
		records.clear();
		// Classes outside the loader's parent-first prefixes, the mod's and the unnamed ones
		// included, are defined again here, so their static fields start empty instead of holding
		// the class-wide load's blocks.
		RelaunchClassLoader host = new RelaunchClassLoader(ModLoadTest.class.getClassLoader());
		try {
			// Loader is reached through host so that its Class.forName of the mod class resolves
			// in host as well.
			Class.forName(Loader.class.getName(), true, host).getMethod("load", String.class, File.class, Side.class)
				.invoke(null, SwitchesMod.class.getName(), config.getParentFile(), Side.CLIENT);
		}
		catch (InvocationTargetException ex) {
			// Unwraps the reflective call so callers catch the mod's own exception.
			throw ex.getCause();
		}
		return (Object[]) host.loadClass("unnamed.apa").getField("r").get(null);
	}

	@Test
	public void loadRegistersBothSwitches() throws Exception {
		assertEquals("1.0.0 build 1", metadata.version);
		// The class-wide load found no file, so the defaults were saved; Configuration.save writes
		// a "# " line only for a key given a comment, which here is the gold key alone.
		assertEquals("# Switch BlockIDs\nswitch.gold.id=1121\nswitch.iron.id=1122\n",
			new String(Files.readAllBytes(new File(dir.getRoot(), "switches.cfg").toPath())));
		assertSame(apa.r[1121], GameRegistry.blocks.get("switchGold"));
		assertSame(apa.r[1122], GameRegistry.blocks.get("switchIron"));
		assertEquals("Switch", LanguageRegistry.names.get(apa.r[1121]));
		assertEquals("Switch", LanguageRegistry.names.get(apa.r[1122]));
		assertSame(apa.r[1121], SwitchItems.stackGold.item);
		assertSame(apa.r[1122], SwitchItems.stackIron.item);
		assertTrue(SwitchesMod._proxy instanceof ClientProxy);
		assertSame(SwitchesMod._proxy, NetworkRegistry.instance().getGuiHandler(SwitchesMod.getInstance()));
	}

	@Test
	public void editedIdIsUsed() throws Throwable {
		Object[] blocks = start("switch.gold.id=1500\nswitch.iron.id=1122\n");
		assertNotNull(blocks[1500]);
		assertNull(blocks[1121]);
		assertTrue(records.get(0).getMessage().startsWith("Config loaded from: "));
	}

	@Test
	public void missingKeyIsAdded() throws Throwable {
		// The iron key is absent, so getBlock adds it with its default and marks the configuration
		// changed, which leads to the save and the "updated" message.
		start("switch.gold.id=1121\n");
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("switch.iron.id=1122"));
		assertTrue(records.get(0).getMessage().startsWith("Config updated: "));
	}

	@Test
	public void unusableIdFailsTheStart() throws Throwable {
		// A non-numeric id and two keys sharing one id must each stop the start with a
		// RuntimeException whose cause is the logged throwable.
		for (String text : new String[] { "switch.gold.id=gold\n", "switch.gold.id=1500\nswitch.iron.id=1500\n" }) {
			try {
				start(text);
				fail(text);
			}
			catch (RuntimeException ex) {
				assertEquals(Level.SEVERE, records.get(0).getLevel());
				assertEquals("Unable to load configuration file!", records.get(0).getMessage());
				assertSame(records.get(0).getThrown(), ex.getCause());
			}
		}
	}

	/** Red dye, ingot, green dye over ingot, the middle stack, ingot, in a 3x3 grid. */
	private static wm craft(wk ingot, wm middle) {
		wm x = new wm(ingot, 1, 0);
		return GameRegistry.findMatchingRecipe(new wm[] { new wm(wk.aX, 1, 1), x, new wm(wk.aX, 1, 2), x, middle, x, null, null, null });
	}

	@Test
	public void gridWithLeverCraftsFourSwitches() {
		wm lever = new wm(apa.aN);
		wm iron = craft(wk.p, lever), gold = craft(wk.q, lever);
		assertSame(SwitchItems.stackIron.item, iron.item);
		assertEquals(4, iron.a);
		assertSame(SwitchItems.stackGold.item, gold.item);
		assertEquals(4, gold.a);
		// Without the middle stack that cell is null, and fits matches null only against null, so
		// no recipe fits and the result is null.
		assertNull(craft(wk.p, null));
	}
}
