// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final Level level;
	private final Player player;
	private final ItemStack stack;
	private final BlockHitResult hit;

	public BlockPlaceContext(Level level, Player player, ItemStack stack, BlockHitResult hit) {
		this.level = level;
		this.player = player;
		this.stack = stack;
		this.hit = hit;
	}

	public Level getLevel() {
		return this.level;
	}

	public Player getPlayer() {
		return this.player;
	}

	public ItemStack getItemInHand() {
		return this.stack;
	}

	public BlockPos getClickedPos() {
		// Always the block next to the clicked face; the game uses the clicked position itself
		// when that block can be replaced.
		return this.hit.blockPos().relative(this.hit.direction());
	}

	public Direction getHorizontalDirection() {
		return this.player.getDirection();
	}

	public boolean isSecondaryUseActive() {
		return this.player.isSecondaryUseActive();
	}
}
