// Stand-in for the host: FML's class loader, which passes every class it defines through the transformers.
package cpw.mods.fml.relauncher;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RelaunchClassLoader extends ClassLoader {
	private static final String[] PARENT_FIRST = { "java", "jdk.", "sun.", "org.objectweb.asm.", "cpw.mods.fml.relauncher.", "codechicken.core.asm." };
	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();

	public RelaunchClassLoader(ClassLoader parent) {
		super(parent);
	}

	/** Registers the transformers that a coremod's loading plugin names. */
	public void registerPlugin(String pluginClass) throws ReflectiveOperationException {
		IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(pluginClass, true, this).newInstance();
		for (String transformer : plugin.getASMTransformerClass())
			transformers.add((IClassTransformer) Class.forName(transformer, true, this).newInstance());
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST)
			if (name.startsWith(prefix))
				return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null) {
				byte[] bytes;
				try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
					if (in == null)
						throw new ClassNotFoundException(name);
					bytes = ByteStreams.toByteArray(in);
				}
				catch (IOException ex) {
					throw new ClassNotFoundException(name, ex);
				}
				String deobfuscated = name.equals("unnamed.aqw") ? "net.minecraft.tileentity.TileEntityPiston" : name;
				for (IClassTransformer transformer : transformers)
					bytes = transformer.transform(name, deobfuscated, bytes);
				type = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve)
				resolveClass(type);
			return type;
		}
	}
}
