// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return this.block;
	}

	public InteractionResult place(BlockPlaceContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = this.block.getStateForPlacement(context);
		if (state == null || !state.canSurvive(level, pos)) {
			return InteractionResult.FAIL;
		}
		// Plays no place sound and sends no game event, both of which the game does after placing.
		level.setBlock(pos, state, 11);
		this.block.setPlacedBy(level, pos, state, context.getPlayer(), context.getItemInHand());
		if (!context.getPlayer().getAbilities().instabuild) {
			context.getItemInHand().shrink(1);
		}
		return InteractionResult.SUCCESS;
	}
}
