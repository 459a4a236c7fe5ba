/*
 * Static hook run from the call that SwitchesClassTransformer injects into TileEntityPiston.
 * onPistonMoving reads the block in front of the tile and checks whether its metadata facing lines
 * up with pistonface. If the block is an OrientedSwitchBlock or an anc and it lines up, the method
 * calls that block's a method with pistonface.
 */
package syvara.switches.asm;

import syvara.switches.OrientedSwitchBlock;

import unnamed.anc;
import unnamed.apa;
import unnamed.aqw;
import unnamed.s;

public abstract class ASMHelper
{
	public static void onPistonMoving(aqw tile, boolean extending)
	{
		int pistonface = tile.c();
		// Extending looks one cell along the per-face offsets in s.b, s.c and s.d; retracting
		// looks two cells along them.
		int blockingfacemulti = extending ? 1 : 2;
		int blockingx = tile.l + blockingfacemulti * s.b[pistonface];
		int blockingy = tile.m + blockingfacemulti * s.c[pistonface];
		int blockingz = tile.n + blockingfacemulti * s.d[pistonface];

		int blocking = tile.k.a(blockingx, blockingy, blockingz);
		apa block = apa.r[blocking];
		if (block == null)
			return;
		
		int bface = tile.k.h(blockingx,blockingy,blockingz);

		if (extending && block instanceof OrientedSwitchBlock)
		{
			// Metadata facings 6 and 7 fold onto 0 and 1 before they are compared with
			// s.a[pistonface].
			int switchface = bface & 7;
			if (switchface>=6)
				switchface-=6;
			if (switchface!=s.a[pistonface])
				return;
			block.a(tile.k, blockingx, blockingy, blockingz, null, pistonface, 0, 0, 0);
		}
		else if (block instanceof anc)
		{
			// Decode the arm's facing and state from the block metadata
			int armdirection = bface & 7;
			int armstate = (bface & 8) != 0?1:0;
			// Values 6 and 7 mark the long orientation and map to 5 and 0. Nonzero values then
			// become 6 minus themselves: 6 gives 1, 2 gives 4 and 7 gives 0.
			int armlongdir = armdirection>5?1:0;
			if (armlongdir==1)
				armdirection=armdirection==6?5:0;
			if (armdirection>0)
				armdirection=6-armdirection;
			boolean armoverlap = (pistonface&1) == armstate;
			boolean sticky = isPistonSticky(tile, extending);

			if (pistonface<2)
			{
				if (armdirection<2) return;
			}
			else
			{
				if (armdirection>1) return;
				if (!(pistonface<4 ^ (armdirection&1)==armlongdir)) return;
			}
			// Extending acts only when armoverlap is true. Retracting acts only when armoverlap is
			// false and the piston is sticky.
			if (armoverlap == extending)
			{
				if (!sticky && !extending) return;
				block.a(tile.k, blockingx, blockingy, blockingz, null, pistonface, 0, 0, 0);
			}
		}
	}

	private static boolean isPistonSticky(aqw tile, boolean head)
	{
		// For the head, this compares the id of the cell behind the tile; otherwise it compares
		// tile.a().
		if (!head)
			return tile.a() == apa.Z.cz;
		
		int pistonface = tile.c();
		int behindx = tile.l - s.b[pistonface];
		int behindy = tile.m - s.c[pistonface];
		int behindz = tile.n - s.d[pistonface];

		int blockid = tile.k.a(behindx, behindy, behindz);

		return blockid == apa.Z.cz;
	}
}
