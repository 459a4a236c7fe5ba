package syvara.switches.asm;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

/**
 * Named by the jar's FMLCorePlugin manifest entry; hands the host the piston patch.
 */
public class SwitchesLoadingPlugin implements IFMLLoadingPlugin
{
	@Override
	public String[] getASMTransformerClass()
	{
		return new String[] { SwitchesClassTransformer.class.getName() };
	}
}
