// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class ServerPlayerGameMode {
	public static InteractionResult useItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.getItemInHand(hand);
		BlockState state = level.getBlockState(hit.blockPos());
		// Asks the block even when sneaking with an item in hand; the game skips the block in that
		// case.
		InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
		if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
			result = state.useWithoutItem(level, player, hit);
		}
		if (result.consumesAction() || !(stack.getItem() instanceof BlockItem item)) {
			return result;
		}
		return item.place(new BlockPlaceContext(level, player, stack, hit));
	}
}
