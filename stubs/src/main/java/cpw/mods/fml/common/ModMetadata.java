// Stand-in for the host: FML's mod metadata.
package cpw.mods.fml.common;

public class ModMetadata {
	public String version;
}
