/*
 * Rewrites only the class whose transformed name is TileEntityPiston and returns every other
 * class's bytes unchanged. patchPistonTileEntity finds method h ()V on unnamed/aqw and looks for a
 * GETFIELD of the int field cz on unnamed/aqv followed by IF_ICMPNE. It then inserts a call to
 * ASMHelper.onPistonMoving just after the next line number node. If the method or a unique match
 * is missing, it prints a message and returns the original bytes.
 */
package syvara.switches.asm;

import codechicken.core.asm.InstructionComparator;
import codechicken.core.asm.InstructionComparator.InsnListSection;
import codechicken.core.asm.ObfuscationMappings.ClassMapping;
import codechicken.core.asm.ObfuscationMappings.DescriptorMapping;

import cpw.mods.fml.relauncher.IClassTransformer;

import java.util.List;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class SwitchesClassTransformer implements IClassTransformer, Opcodes
{
	@Override
	public byte[] transform(String name, String tname, byte[] bytes)
	{
		if(tname.equals("net.minecraft.tileentity.TileEntityPiston"))
			return patchPistonTileEntity(name, tname, bytes);
		return bytes;
	}

	private byte[] patchPistonTileEntity(String name, String tname, byte[] bytes)
	{
		DescriptorMapping mcp_pushEntities = new DescriptorMapping("unnamed/aqw", "h", "()V");

		ClassNode cnode = codechicken.core.asm.ASMHelper.createClassNode(bytes);
		MethodNode mnode = codechicken.core.asm.ASMHelper.findMethod(mcp_pushEntities, cnode);
		
		if (mnode == null)
		{
			System.out.println("Extra features disabled: method not found: " + mcp_pushEntities);
			return bytes;
		}

		InsnList find = new InsnList();
		ClassMapping targetClass = new ClassMapping("unnamed/aqv");
		DescriptorMapping blockIdField = new DescriptorMapping("apa", "cz", "I");
		find.add(new DescriptorMapping(targetClass.s_class, blockIdField.s_name, blockIdField.s_desc).toFieldInsn(Opcodes.GETFIELD));
		find.add(new JumpInsnNode(Opcodes.IF_ICMPNE, new LabelNode()));
		List<InsnListSection> matches = InstructionComparator.insnListFindL(mnode.instructions, find);
		// Both zero and several matches abort, because the injection point would be missing or
		// ambiguous.
		if (matches.size() != 1)
		{
			System.out.println("Extra features disabled: no valid injection point found (N=" + matches.size() + ")");
			return bytes;
		}
		
		// Inject right after the line number node that follows the matched check
		AbstractInsnNode line = matches.get(0).last;
		while(line.getType()!=AbstractInsnNode.LINE)
			line = line.getNext();

		InsnList inject = new InsnList();
		// Pushes this and then this.d to match the (aqw, boolean) descriptor, so d is passed as
		// the extending flag.
		inject.add(new VarInsnNode(ALOAD, 0));
		inject.add(new VarInsnNode(ALOAD, 0));
		inject.add(new FieldInsnNode(GETFIELD, "unnamed/aqw", "d", "Z"));
		inject.add(new MethodInsnNode(INVOKESTATIC, "syvara/switches/asm/ASMHelper", "onPistonMoving", "(Lunnamed/aqw;Z)V"));

		mnode.instructions.insertBefore(line.getNext(),inject);

		return codechicken.core.asm.ASMHelper.createBytes(cnode, 3);
	}

}
