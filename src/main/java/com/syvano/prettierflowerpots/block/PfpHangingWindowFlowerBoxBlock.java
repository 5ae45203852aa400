/*
 * Long, low hanging window box that reuses the hanging pot's ATTACHED placement logic but
 * substitutes its own shapes. The box is 14 px long and 6 px wide and turns with FACING. In the
 * single form one chain sits in the centre; in the double form the chains sit near each end.
 */
package com.syvano.prettierflowerpots.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class PfpHangingWindowFlowerBoxBlock extends PfpHangingFlowerPotBlock {
	/**
	 * Box body 5 px tall, spanning 1..15 on its long axis and 5..11 across.
	 */
	static final VoxelShape X_BOX_SHAPE = Block.box(1.0, 0.0, 5.0, 15.0, 5.0, 11.0);
	static final VoxelShape Z_BOX_SHAPE = Block.box(5.0, 0.0, 1.0, 11.0, 5.0, 15.0);
	private static final VoxelShape X_SINGLE_CHAIN_SHAPE = Shapes.or(X_BOX_SHAPE, Block.box(7.0, 5.0, 7.0, 9.0, 16.0, 9.0));
	private static final VoxelShape Z_SINGLE_CHAIN_SHAPE = Shapes.or(Z_BOX_SHAPE, Block.box(7.0, 5.0, 7.0, 9.0, 16.0, 9.0));
	/**
	 * Chains at 3..5 and 11..13 along the long axis, each 2 px square, running from the box top
	 * (y=5) to the block top.
	 */
	private static final VoxelShape X_DOUBLE_CHAIN_SHAPE = Shapes.or(
		X_BOX_SHAPE,
		Block.box(3.0, 5.0, 7.0, 5.0, 16.0, 9.0),
		Block.box(11.0, 5.0, 7.0, 13.0, 16.0, 9.0)
	);
	private static final VoxelShape Z_DOUBLE_CHAIN_SHAPE = Shapes.or(
		Z_BOX_SHAPE,
		Block.box(7.0, 5.0, 3.0, 9.0, 16.0, 5.0),
		Block.box(7.0, 5.0, 11.0, 9.0, 16.0, 13.0)
	);

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return simpleCodec(PfpHangingWindowFlowerBoxBlock::new);
	}

	public PfpHangingWindowFlowerBoxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// A box facing north or south (Z axis) lies across that direction and so runs along X;
		// east or west facing gives the Z shapes.
		boolean alongX = state.getValue(FACING).getAxis() == Direction.Axis.Z;
		if (state.getValue(ATTACHED)) {
			return alongX ? X_SINGLE_CHAIN_SHAPE : Z_SINGLE_CHAIN_SHAPE;
		}
		return alongX ? X_DOUBLE_CHAIN_SHAPE : Z_DOUBLE_CHAIN_SHAPE;
	}
}
