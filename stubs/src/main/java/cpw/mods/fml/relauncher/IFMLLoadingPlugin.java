// Stand-in for the host: FML's coremod loading plugin, the one member the host calls.
package cpw.mods.fml.relauncher;

public interface IFMLLoadingPlugin {
	String[] getASMTransformerClass();
}
