// Stand-in for the host: FML's pre-initialization event.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.ModMetadata;

import java.io.File;
import java.util.Properties;

public class FMLPreInitializationEvent {
	private final Properties versionProperties;
	private final ModMetadata metadata;
	private final File configFile;

	public FMLPreInitializationEvent(Properties versionProperties, ModMetadata metadata, File configFile) {
		this.versionProperties = versionProperties;
		this.metadata = metadata;
		this.configFile = configFile;
	}

	public Properties getVersionProperties() {
		return versionProperties;
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}

	/**
	 * FML builds this file from the mod id; here it is whatever file was passed in.
	 */
	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}
