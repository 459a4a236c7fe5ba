/*
 * Entry point of the mod. During pre-initialisation, it loads version details into the mod
 * metadata and builds the config, which creates the blocks and their stacks. It then registers the
 * proxy as the GUI handler. Post-initialisation adds the recipes afterwards, which depends on the
 * stacks from pre-initialisation. The proxy field is injected with the client or common proxy
 * class, depending on which side is running.
 */
package syvara.switches;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.Mod.PostInit;
import cpw.mods.fml.common.Mod.PreInit;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import syvara.switches.proxy.CommonProxy;

@Mod(modid = "switches", name = "Switches", version = "1.0.0", useMetadata = true, dependencies = "required-after:Forge@[7.7.1,);required-after:FML@[5.1,);after:CodeChickenCore@[0.8.6.1,);after:mod_NotEnoughItems@[1.5.2,)")
@NetworkMod(clientSideRequired = true, serverSideRequired = true, versionBounds = "[1.0,)")
public class SwitchesMod {
	
	@Instance("switches")
	private static SwitchesMod instance;
	
	public static SwitchesMod getInstance() { return instance; }
	
    @SidedProxy(clientSide = "syvara.switches.proxy.ClientProxy", serverSide = "syvara.switches.proxy.CommonProxy")
    public static CommonProxy _proxy;
    
    public static SwitchConfig config = null;

    @PreInit
    public void preInit(FMLPreInitializationEvent preInitEvent) {
    	VersionInfo.loadVersion(preInitEvent.getVersionProperties());
        // This runs after loadVersion, so missing properties show up as null in the version text.
        preInitEvent.getModMetadata().version = VersionInfo.version();
    	new SwitchConfig(preInitEvent.getSuggestedConfigurationFile());
    	NetworkRegistry.instance().registerGuiHandler(this, _proxy);
    }
    
    @PostInit
    public void postInit(FMLPostInitializationEvent postInitEvent) {
    	InitHelper.runPostInit();
    }
}
