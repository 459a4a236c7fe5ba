// Stand-in for the host: Minecraft 1.5's icon register (obfuscated name ly).
package unnamed;

import java.io.InputStream;

import javax.imageio.ImageIO;

public class ly {
	/** "mod:name" loads /mods/mod/textures/blocks/name.png from the class path. */
	public lx a(String name) {
		String[] parts = name.split(":", 2);
		String path = "/mods/" + parts[0] + "/textures/blocks/" + parts[1] + ".png";
		try (InputStream in = ly.class.getResourceAsStream(path)) {
			if (in == null || ImageIO.read(in) == null)
				throw new IllegalStateException("Missing texture " + path);
		}
		catch (java.io.IOException ex) {
			throw new IllegalStateException("Unreadable texture " + path, ex);
		}
		return new lx(name);
	}
}
