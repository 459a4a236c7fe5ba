package syvara.switches;

import cpw.mods.fml.common.registry.GameRegistry;

import unnamed.apa;
import unnamed.wk;
import unnamed.wm;

public class MetalSwitchBlock extends OrientedSwitchBlock {
	
	public MetalSwitchBlock(int id, String baseName, String displayName, String suffix) {
		super(id, baseName, displayName, suffix);
	}

	@Override
	public void createStack() {
		wm switchStack = new wm(selfBlock);
		// Only the suffixes "Iron" and "Gold" store a stack; other suffixes store nothing.
		if (suffix.equals("Iron")) {
			SwitchItems.stackIron = switchStack;
		}
		else if (suffix.equals("Gold")) {
			SwitchItems.stackGold = switchStack;
		}
	}

	@Override
	protected void addRecipe() {
		wm result = null;
		wk ingot = null;
		// Needs createStack to have run first; only Iron and Gold set result and ingot.
		if (suffix.equals("Iron")) {
			result = SwitchItems.stackIron.m();
			ingot = wk.p;
		}
		else if (suffix.equals("Gold")) {
			result = SwitchItems.stackGold.m();
			ingot = wk.q;
		}
	
		result.a = 4;
		
		GameRegistry.addRecipe(result, new Object[] {
			"rXg",
			"XLX",
			'r', new wm(wk.aX, 1, 1),
			'g', new wm(wk.aX, 1, 2),
			'L', apa.aN, 
			'X', ingot
		});
	}

}
