/*
 * Logs the mod's messages through one named logger whose parent is the FML logger, so its records
 * also pass up to FML's handlers. Each helper formats the pattern with String.format before
 * logging, so a pattern whose placeholders don't match its arguments throws instead of logging.
 * The level-specific helpers only forward to log with a fixed level.
 */
package syvara.switches;

import cpw.mods.fml.common.FMLLog;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ModLogger {

	private static Logger logger;
	
	static {
		logger = Logger.getLogger(SwitchResources.MOD_NAME);
		logger.setParent(FMLLog.getLogger());
	}
	
	public static Logger getLogger() {
		return logger;
	}
	
	/**
	 * The message is built eagerly, even when the level is filtered out.
	 */
	public static void log(Level level, String pattern, Object... data) {
		logger.log(level, String.format(pattern, data));
	}

	public static void log(Level level, Throwable ex, String pattern, Object... data) {
		logger.log(level, String.format(pattern, data), ex);
	}

	public static void severe(String pattern, Object... data) {
		log(Level.SEVERE, pattern, data);
	}

	public static void warning(String pattern, Object... data) {
		log(Level.WARNING, pattern, data);
	}

	public static void info(String pattern, Object... data) {
		log(Level.INFO, pattern, data);
	}

	public static void fine(String pattern, Object... data) {
		log(Level.FINE, pattern, data);
	}
	
	public static void finer(String pattern, Object... data) {
		log(Level.FINER, pattern, data);
	}

	public static void finest(String pattern, Object... data) {
		log(Level.FINEST, pattern, data);
	}
}
