/*
 * Builds names in the mod's namespace. An empty name becomes "default", so getResourceName("")
 * gives "switches:default" and getTexturePath("x") gives "/mods/switches/textures/gui/x.png".
 */
package syvara.switches;

import java.util.HashMap;
import java.util.Map;

public final class SwitchResources {
	public static final String MOD_ID = "switches";
	public static final String MOD_NAME = "Switches";

	private static final boolean debug = false;

	private static Map nameCache;
	
	public static final String getTexturePath(String name) {
		return String.format("/mods/%s/textures/gui/%s.png", 
			SwitchResources.MOD_ID, 
			name.isEmpty() ? "default" : name
		);
	}

	public static final String getResourceName(String name) {
		return String.format("%s:%s",
			SwitchResources.MOD_ID,
			name.isEmpty() ? "default" : name
		);
	}

	static {
		nameCache = new HashMap();
	}
}
