/*
 * Loads or creates the config file, reads the two block IDs and builds both metal switch blocks
 * with them. The constructor then calls updateAll, so the item stacks exist before any recipe is
 * added. Any failure is logged and rethrown unchecked. Either way, the finally block saves a
 * changed config and logs whether it was created, updated or just loaded.
 */
package syvara.switches;

import java.io.File;
import java.util.logging.Level;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

public class SwitchConfig {
	
	/** start config block */
	public static int goldBlockId = 1121;
	public static int ironBlockId = 1122;
	public static int reservedId = 11211;
	/** end config block */
	
	
	public SwitchConfig(File filePath) {
		Configuration cfg = new Configuration(filePath);
		boolean anyIdRead = false;
		try {
			cfg.load();

			// The current static value is the default, and the value read from the file replaces
			// it.
			Property gold = cfg.getBlock("switch.gold.id", goldBlockId, "Switch BlockIDs");
			anyIdRead |= gold.wasRead();
			goldBlockId = gold.getInt();
			new MetalSwitchBlock(goldBlockId, "switch", "Switch", "Gold");

			Property iron = cfg.getBlock("switch.iron.id", ironBlockId);
			anyIdRead |= iron.wasRead();
			ironBlockId = iron.getInt();
			new MetalSwitchBlock(ironBlockId, "switch", "Switch", "Iron");

			TrackedSwitchBlock.updateAll();
		}
		catch (Exception ex) {
			ModLogger.log(Level.SEVERE, ex, "Unable to load configuration file!");
			throw new RuntimeException(ex);
		}
		finally {
			String fileName;
			try {
				fileName = filePath.getCanonicalPath();
			}
			catch (Exception ex) {
				fileName = filePath.getAbsolutePath();
			}

			if (cfg.hasChanged())
				cfg.save();
				
			// The message is "created" when something changed and neither ID came from the file,
			// "updated" when something changed and at least one ID did, and otherwise "loaded
			// from".
			ModLogger.info("Config %s: %s",
				cfg.hasChanged() ? (anyIdRead ? "updated" : "created") : "loaded from",
				fileName
			);
		}
	}

}
