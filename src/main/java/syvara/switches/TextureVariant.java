package syvara.switches;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Ordinals index the second dimension of icons and names appear in icon names, so reordering or
 * renaming changes which textures load.
 */
@SideOnly(Side.CLIENT)
public enum TextureVariant {
	BASE,
	FRONT_H,
	FRONT_V
}
