/*
 * Runs the post-initialisation step, which adds a recipe for every tracked switch block.
 */
package syvara.switches;

public class InitHelper {
	
	public static void runPostInit() {
		TrackedSwitchBlock.lateUpdateAll();
	}

}
