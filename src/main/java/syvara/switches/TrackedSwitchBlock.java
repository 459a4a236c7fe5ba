/*
 * Keeps a static list of every switch block in construction order. updateAll asks each one to
 * create its stack, and lateUpdateAll asks each one to add its recipe. Call updateAll first,
 * because the recipes copy the stacks.
 */
package syvara.switches;

import com.google.common.collect.Lists;

import java.util.List;

import unnamed.aif;
import unnamed.apa;

public abstract class TrackedSwitchBlock extends apa {
	private static List<TrackedSwitchBlock> allInstances;
	
	public TrackedSwitchBlock(int id, aif material) {
		super(id, material);
		// Registering in the constructor means any block built after updateAll has run gets no
		// stack until updateAll runs again.
		allInstances.add(this);
	}
	
	public static void updateAll() {
		for (TrackedSwitchBlock block : allInstances) {
			block.createStack();
		}
	}

	public static void lateUpdateAll() {
		for (TrackedSwitchBlock block : allInstances) {
			block.addRecipe();
		}
	}

	public abstract void createStack();
	protected abstract void addRecipe();
	
	static {
		allInstances = Lists.newArrayList();
	}
}
