// Stand-in for the host: CodeChickenCore's ASM helpers, over ASM's tree API.
package codechicken.core.asm;

import codechicken.core.asm.ObfuscationMappings.DescriptorMapping;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class ASMHelper {
	public static ClassNode createClassNode(byte[] bytes) {
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		return node;
	}

	/** The method of the class with the mapping's owner, name and descriptor, or null. */
	public static MethodNode findMethod(DescriptorMapping method, ClassNode node) {
		if (node.name.equals(method.s_owner))
			for (MethodNode candidate : node.methods)
				if (candidate.name.equals(method.s_name) && candidate.desc.equals(method.s_desc))
					return candidate;
		return null;
	}

	public static byte[] createBytes(ClassNode node, int writerFlags) {
		ClassWriter writer = new ClassWriter(writerFlags);
		node.accept(writer);
		return writer.toByteArray();
	}
}
