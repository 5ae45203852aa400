// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record CraftingInput(int width, int height, List<ItemStack> items) {
	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		return new CraftingInput(width, height, items);
	}

	public ItemStack getItem(int x, int y) {
		return this.items.get(x + y * this.width);
	}
}
