/*
 * Shared proxy and GUI handler. Registering renderers does nothing, and both GUI lookups return
 * null. openSwitchesGui opens a GUI of this mod for the player at the tile's position.
 */
package syvara.switches.proxy;

import cpw.mods.fml.common.network.IGuiHandler;

import syvara.switches.SwitchKind;
import syvara.switches.SwitchesMod;

import unnamed.aab;
import unnamed.aqp;
import unnamed.sq;

public class CommonProxy implements IGuiHandler
{
	public void registerRenderers()
	{
		// Do nothing
	}

	@Override
	public Object getServerGuiElement(int ID, sq player, aab world, int x, int y, int z)
	{
		world.r(x,y,z);
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, sq player, aab world, int x,
			int y, int z)
	{
		return null;
	}

	public void openSwitchesGui(sq player, aqp tile, SwitchKind kind)
	{
		// The SwitchKind ordinal serves as the GUI ID, so reordering the enum constants changes
		// the IDs.
		player.openGui(SwitchesMod.getInstance(), kind.ordinal(), tile.k, tile.l, tile.m, tile.n);
	}

}
