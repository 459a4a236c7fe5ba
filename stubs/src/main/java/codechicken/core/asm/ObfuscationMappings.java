// Stand-in for the host: CodeChickenCore's obfuscation mappings, holding the names they are given.
package codechicken.core.asm;

import org.objectweb.asm.tree.FieldInsnNode;

public class ObfuscationMappings {
	public static class ClassMapping {
		public final String s_class;

		public ClassMapping(String internalName) {
			s_class = internalName;
		}
	}

	public static class DescriptorMapping {
		public final String s_owner, s_name, s_desc;

		public DescriptorMapping(String owner, String name, String desc) {
			s_owner = owner;
			s_name = name;
			s_desc = desc;
		}

		public FieldInsnNode toFieldInsn(int opcode) {
			return new FieldInsnNode(opcode, s_owner, s_name, s_desc);
		}

		@Override
		public String toString() {
			return s_owner + "." + s_name + s_desc;
		}
	}
}
