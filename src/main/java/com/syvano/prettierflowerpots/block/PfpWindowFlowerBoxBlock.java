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
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Standing window box. Only the outline changes with facing.
 */
public final class PfpWindowFlowerBoxBlock extends PfpFlowerPotBlock {
	/**
	 * Each box is 14 long, 6 deep and 5 high in sixteenths, as the hanging window box without its
	 * chains.
	 */
	private static final VoxelShape X_BOX_SHAPE = Block.box(1.0, 0.0, 5.0, 15.0, 5.0, 11.0);
	private static final VoxelShape Z_BOX_SHAPE = Block.box(5.0, 0.0, 1.0, 11.0, 5.0, 15.0);

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return simpleCodec(PfpWindowFlowerBoxBlock::new);
	}

	public PfpWindowFlowerBoxBlock(BlockBehaviour.Properties properties) {
		super(false, properties);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// A box facing north or south (Z axis) lies along X.
		return state.getValue(FACING).getAxis() == Direction.Axis.Z ? X_BOX_SHAPE : Z_BOX_SHAPE;
	}
}
