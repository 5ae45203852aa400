/*
 * Standing pot whose block entity stores a pottery sherd for each side. Placing it moves the
 * item's SHERD_SIDES data into a SherdFlowerPotBlockEntity, and getPotItemStack writes that data
 * back onto a new stack. HangingSherdFlowerPotBlock does the same on the hanging base.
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

public final class SherdFlowerPotBlock extends PfpFlowerPotBlock {
	public SherdFlowerPotBlock(BlockBehaviour.Properties properties) {
		// Passes false as the first base constructor argument, where the hanging pot passes true.
		super(false, properties);
	}

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return simpleCodec(SherdFlowerPotBlock::new);
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SherdFlowerPotBlockEntity(pos, state);
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// Client calls skip the write. An item without the component sets SherdSides.EMPTY on the
		// entity, replacing any earlier value.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof SherdFlowerPotBlockEntity pot) {
			SherdSides sherds = stack.getOrDefault(PfpComponents.SHERD_SIDES, SherdSides.EMPTY);
			pot.setSherds(sherds);
		}
		super.setPlacedBy(level, pos, state, placer, stack);
	}

	@Override
	protected ItemStack getPotItemStack(LevelReader level, BlockPos pos, BlockState state) {
		ItemStack stack = new ItemStack(this);
		// A pot with no sherds returns a bare stack with no SHERD_SIDES component rather than one
		// holding an empty value.
		if (level.getBlockEntity(pos) instanceof SherdFlowerPotBlockEntity pot && pot.getSherds().hasAny()) {
			stack.set(PfpComponents.SHERD_SIDES, pot.getSherds());
		}
		return stack;
	}
}
