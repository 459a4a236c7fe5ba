// Stand-in for the host: FML's loading of @Mod classes, and what the launcher prints.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

import unnamed.apa;

public class Loader {
	/** Loads each mod class named, with config/ under the working directory, and prints what it registered. */
	public static void main(String[] modClasses) throws Throwable {
		for (String modClass : modClasses)
			System.out.println(modClass + " version " + load(modClass, new File("config"), Side.CLIENT).version);
		for (Map.Entry<String, apa> block : GameRegistry.blocks.entrySet())
			System.out.println("Block " + block.getKey() + " " + block.getValue().cz + " named " + LanguageRegistry.names.get(block.getValue()));
		for (GameRegistry.ShapedRecipe recipe : GameRegistry.recipes)
			System.out.println("Recipe of " + recipe.output.a + " x block " + ((apa) recipe.output.item).cz);
	}

	/** Makes the mod, sets its @Instance and @SidedProxy fields, then runs @PreInit and @PostInit. */
	public static ModMetadata load(String modClass, File configDir, Side side) throws Throwable {
		Class<?> type = Class.forName(modClass);
		Object mod = type.newInstance();
		for (Field field : type.getDeclaredFields()) {
			field.setAccessible(true);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			else if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		Properties version = null;
		InputStream in = type.getResourceAsStream("/version.properties");
		if (in != null) {
			version = new Properties();
			version.load(in);
			in.close();
		}
		ModMetadata metadata = new ModMetadata();
		File configFile = new File(configDir, type.getAnnotation(Mod.class).modid() + ".cfg");
		// Only these two phases run here; FML also fires an initialization event, for @Mod.Init
		// methods, between pre- and post-initialization.
		call(mod, Mod.PreInit.class, new FMLPreInitializationEvent(version, metadata, configFile));
		call(mod, Mod.PostInit.class, new FMLPostInitializationEvent());
		return metadata;
	}

	private static void call(Object mod, Class<? extends Annotation> marker, Object event) throws Throwable {
		for (Method method : mod.getClass().getMethods()) {
			try {
				if (method.isAnnotationPresent(marker))
					method.invoke(mod, event);
			}
			catch (InvocationTargetException ex) {
				throw ex.getCause();
			}
		}
	}
}
