// Stand-in for the host: FML's game registry, with the host's shaped recipes and 3x3 grid matching.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.apa;
import unnamed.wm;

public class GameRegistry {
	public static final Map<String, apa> blocks = new LinkedHashMap<String, apa>();
	public static final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();

	public static void registerBlock(apa block, String name) {
		blocks.put(name, block);
	}

	/** Rows of the pattern, then pairs of a key character and its stack, item or block. */
	public static void addRecipe(wm output, Object... params) {
		List<String> rows = new ArrayList<String>();
		int i = 0;
		while (params[i] instanceof String)
			rows.add((String) params[i++]);
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i < params.length; i += 2)
			keys.put((Character) params[i], params[i + 1]);
		int width = rows.get(0).length();
		Object[] cells = new Object[width * rows.size()];
		for (int cell = 0; cell < cells.length; cell++)
			cells[cell] = keys.get(rows.get(cell / width).charAt(cell % width));
		recipes.add(new ShapedRecipe(output, width, cells));
	}

	/** The output of the first recipe matching a 3x3 grid given row by row, or null. */
	public static wm findMatchingRecipe(wm[] grid) {
		for (ShapedRecipe recipe : recipes) {
			int height = recipe.cells.length / recipe.width;
			for (int top = 0; top + height <= 3; top++)
				for (int left = 0; left + recipe.width <= 3; left++)
					if (recipe.matches(grid, left, top))
						return recipe.output.m();
		}
		return null;
	}

	public static class ShapedRecipe {
		public final wm output;
		final int width;
		final Object[] cells;

		ShapedRecipe(wm output, int width, Object[] cells) {
			this.output = output;
			this.width = width;
			this.cells = cells;
		}

		boolean matches(wm[] grid, int left, int top) {
			for (int cell = 0; cell < 9; cell++) {
				int x = cell % 3 - left, y = cell / 3 - top;
				boolean inside = x >= 0 && x < width && y >= 0 && y * width < cells.length;
				if (!fits(inside ? cells[y * width + x] : null, grid[cell]))
					return false;
			}
			return true;
		}

		private static boolean fits(Object wanted, wm stack) {
			if (wanted == null || stack == null)
				return wanted == stack;
			if (wanted instanceof wm)
				return ((wm) wanted).item == stack.item && ((wm) wanted).damage == stack.damage;
			return wanted == stack.item;
		}
	}
}
