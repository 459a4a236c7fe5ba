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
		wm container = null;
		wk core = null;
		// Needs createStack to have run first; only Iron and Gold set container and core.
		if (suffix.equals("Iron")) {
			container = SwitchItems.stackIron.m();
			core = wk.p;
		}
		else if (suffix.equals("Gold")) {
			container = SwitchItems.stackGold.m();
			core = wk.q;
		}
	
		container.a = 4;
		
		GameRegistry.addRecipe(container, new Object[] {
			"rXg",
			"XLX",
			'r', new wm(wk.aX, 1, 1),
			'g', new wm(wk.aX, 1, 2),
			'L', apa.aN, 
			'X', core
		});
	}

}
