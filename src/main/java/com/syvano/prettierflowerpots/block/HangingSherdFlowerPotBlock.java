/*
 * Hanging pot variant that keeps pottery sherds on its block entity. On placement it copies the
 * item's SHERD_SIDES component into a SherdFlowerPotBlockEntity, and when the pot item is rebuilt
 * it copies them back onto a new stack. Chain state, placement and shapes come from
 * PfpHangingFlowerPotBlock.
 */
package com.syvano.prettierflowerpots.block;

import com.syvano.prettierflowerpots.blockentity.SherdFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.component.SherdSides;
import com.syvano.prettierflowerpots.registry.PfpComponents;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public final class HangingSherdFlowerPotBlock extends PfpHangingFlowerPotBlock {
	public HangingSherdFlowerPotBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		// The codec rebuilds the block from properties alone; the sherds are held only in the
		// block entity, not in the block state.
		return simpleCodec(HangingSherdFlowerPotBlock::new);
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SherdFlowerPotBlockEntity(pos, state);
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// Only the server writes sherds. A stack without the component sets SherdSides.EMPTY, so a
		// pot placed from a plain item has no sherds.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof SherdFlowerPotBlockEntity pot) {
			SherdSides sherds = stack.getOrDefault(PfpComponents.SHERD_SIDES, SherdSides.EMPTY);
			pot.setSherds(sherds);
		}
		super.setPlacedBy(level, pos, state, placer, stack);
	}

	@Override
	protected ItemStack getPotItemStack(LevelReader level, BlockPos pos, BlockState state) {
		ItemStack stack = new ItemStack(this);
		// The component is added only when at least one side holds a sherd, so a pot with none
		// gives a bare item with no SHERD_SIDES data.
		if (level.getBlockEntity(pos) instanceof SherdFlowerPotBlockEntity pot && pot.getSherds().hasAny()) {
			stack.set(PfpComponents.SHERD_SIDES, pot.getSherds());
		}
		return stack;
	}
}
