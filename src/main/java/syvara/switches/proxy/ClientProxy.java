/*
 * Both branches of the client GUI lookup return null, whatever world.r yields at the position.
 */
package syvara.switches.proxy;

import unnamed.aab;
import unnamed.sq;

public class ClientProxy extends CommonProxy
{
	@Override
	public Object getClientGuiElement(int ID, sq player, aab world, int x, int y, int z)
	{
		if (world.r(x,y,z)==null)
			return null;
		return null;
	}

}
