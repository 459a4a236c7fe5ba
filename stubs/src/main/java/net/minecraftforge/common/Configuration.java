// Stand-in for the host: Forge's Configuration, as plain "key=value" lines with "# comment" lines.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() throws IOException {
		if (!file.exists())
			return;
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			int eq = line.indexOf('=');
			if (!line.startsWith("#") && eq > 0)
				properties.put(line.substring(0, eq).trim(), new Property(line.substring(eq + 1).trim(), true));
		}
	}

	public Property getBlock(String key, int defaultId) {
		return getBlock(key, defaultId, null);
	}

	/**
	 * A new key always takes the default id here, while Forge's getBlock looks for a free block id
	 * when the default one is already in use.
	 */
	public Property getBlock(String key, int defaultId, String comment) {
		Property property = properties.get(key);
		if (property == null) {
			property = new Property(String.valueOf(defaultId), false);
			properties.put(key, property);
			changed = true;
		}
		if (comment != null)
			property.comment = comment;
		return property;
	}

	/** Stays true after save. */
	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			for (Map.Entry<String, Property> entry : properties.entrySet()) {
				if (entry.getValue().comment != null)
					out.println("# " + entry.getValue().comment);
				out.println(entry.getKey() + "=" + entry.getValue().value);
			}
		}
		catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
}
