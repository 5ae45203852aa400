// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * A click on a face of a block.
 */
public record BlockHitResult(BlockPos blockPos, Direction direction) {
}
