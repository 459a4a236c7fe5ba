/*
 * Holds the shared iron and gold switch stacks that createStack fills.
 */
package syvara.switches;

import unnamed.wm;

public class SwitchItems {
	
	public static wm stackIron = null;
	public static wm stackGold = null;
}
