// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class CreativeModeTab {
	public interface Output {
		void accept(ItemLike item);
	}
}
