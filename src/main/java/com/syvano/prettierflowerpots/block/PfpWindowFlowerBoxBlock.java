package com.syvano.prettierflowerpots.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Standing window box. Only the outline changes with facing.
 */
public final class PfpWindowFlowerBoxBlock extends PfpFlowerPotBlock {
	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return simpleCodec(PfpWindowFlowerBoxBlock::new);
	}

	public PfpWindowFlowerBoxBlock(BlockBehaviour.Properties properties) {
		super(false, properties);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// The hanging window box's boxes without the chains. A box facing north or south (Z axis)
		// lies along X.
		return state.getValue(FACING).getAxis() == Direction.Axis.Z
			? PfpHangingWindowFlowerBoxBlock.X_BOX_SHAPE
			: PfpHangingWindowFlowerBoxBlock.Z_BOX_SHAPE;
	}
}
