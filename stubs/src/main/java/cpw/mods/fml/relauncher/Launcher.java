// Stand-in for the host: the game's start, reduced to FML's loading of the mods named on the command line.
package cpw.mods.fml.relauncher;

public class Launcher {
	public static void main(String[] modClasses) throws Throwable {
		RelaunchClassLoader loader = new RelaunchClassLoader(Launcher.class.getClassLoader());
		for (String plugin : System.getProperty("fml.coreMods.load", "").split(","))
			if (!plugin.isEmpty())
				loader.registerPlugin(plugin);
		Thread.currentThread().setContextClassLoader(loader);
		Class.forName("unnamed.aqw", true, loader);
		Class.forName("cpw.mods.fml.common.Loader", true, loader).getMethod("main", String[].class).invoke(null, (Object) modClasses);
	}
}
