// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public final class LevelRenderer {
	public static int getLightCoords(BlockGetter level, BlockPos pos) {
		return 15728880;
	}
}
