// Stand-in for the host: CodeChickenCore's instruction matching.
package codechicken.core.asm;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;

public class InstructionComparator {
	public static class InsnListSection {
		public final AbstractInsnNode first, last;

		InsnListSection(AbstractInsnNode first, AbstractInsnNode last) {
			this.first = first;
			this.last = last;
		}
	}

	/** Every place where the needle's instructions follow one another; labels, line numbers and frames are skipped. */
	public static List<InsnListSection> insnListFindL(InsnList haystack, InsnList needle) {
		List<InsnListSection> found = new ArrayList<InsnListSection>();
		for (AbstractInsnNode start = instruction(haystack.getFirst()); start != null; start = instruction(start.getNext())) {
			AbstractInsnNode at = start, last = null;
			for (AbstractInsnNode want = instruction(needle.getFirst()); want != null; want = instruction(want.getNext())) {
				if (at == null || !same(want, at)) {
					last = null;
					break;
				}
				last = at;
				at = instruction(at.getNext());
			}
			if (last != null)
				found.add(new InsnListSection(start, last));
		}
		return found;
	}

	private static AbstractInsnNode instruction(AbstractInsnNode node) {
		while (node != null && node.getOpcode() < 0)
			node = node.getNext();
		return node;
	}

	/** Same opcode; a field instruction also needs the same owner, name and descriptor. */
	private static boolean same(AbstractInsnNode a, AbstractInsnNode b) {
		if (a.getOpcode() != b.getOpcode())
			return false;
		if (!(a instanceof FieldInsnNode))
			return true;
		FieldInsnNode fa = (FieldInsnNode) a, fb = (FieldInsnNode) b;
		return fa.owner.equals(fb.owner) && fa.name.equals(fb.name) && fa.desc.equals(fb.desc);
	}
}
