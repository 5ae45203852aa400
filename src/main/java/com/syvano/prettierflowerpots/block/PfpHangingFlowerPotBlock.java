/*
 * Flower pot that hangs from chains. It adds the ATTACHED state, decides its value at placement
 * from the block above, and chooses a hit shape with one chain when attached or two chains
 * otherwise. Facing and waterlogging come from PfpFlowerPotBlock, whose constructor receives true
 * as its first argument here.
 */
package com.syvano.prettierflowerpots.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PfpHangingFlowerPotBlock extends PfpFlowerPotBlock {
	public static final BooleanProperty ATTACHED = BlockStateProperties.ATTACHED;

	/**
	 * Pot body NORMAL_SHAPE plus one strap from y=6 to the top edge, 4 px wide on x (6..10) and 3
	 * px deep on z (8..11).
	 */
	private static final VoxelShape SINGLE_CHAIN_SHAPE = Shapes.or(
		NORMAL_SHAPE,
		Block.box(6.0, 6.0, 8.0, 10.0, 16.0, 11.0)
	);
	/**
	 * Pot body plus two straps at x 4..7 and 9..12, each running from y=6 to the top of the block
	 * and spanning z 6..10.
	 */
	private static final VoxelShape DOUBLE_CHAIN_SHAPE = Shapes.or(
		NORMAL_SHAPE,
		Block.box(4.0, 6.0, 6.0, 7.0, 16.0, 10.0),
		Block.box(9.0, 6.0, 6.0, 12.0, 16.0, 10.0)
	);

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return simpleCodec(PfpHangingFlowerPotBlock::new);
	}

	public PfpHangingFlowerPotBlock(BlockBehaviour.Properties properties) {
		super(true, properties);
		// The default state is attached, the single-chain form.
		this.registerDefaultState(this.defaultBlockState().setValue(ATTACHED, true));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(ATTACHED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		var fluidState = context.getLevel().getFluidState(context.getClickedPos());
		var supportState = context.getLevel().getBlockState(context.getClickedPos().above());
		// ATTACHED is true when the player is sneaking or when the block above has no full bottom
		// face. It is false, giving the double chain, only under a full support without sneaking.
		// Example: under stone without sneaking gives false; under a fence post gives true.
		boolean attached = context.isSecondaryUseActive()
			|| !Block.isFaceFull(
			supportState.getCollisionShape(context.getLevel(), context.getClickedPos().above()),
			Direction.DOWN
		);
		// The pot faces the player, opposite the placer's horizontal direction. It is waterlogged
		// only when the clicked spot holds water of type Fluids.WATER.
		return this.defaultBlockState()
			.setValue(FACING, context.getHorizontalDirection().getOpposite())
			.setValue(WATERLOGGED, fluidState.getType() == Fluids.WATER)
			.setValue(ATTACHED, attached);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return state.getValue(ATTACHED) ? SINGLE_CHAIN_SHAPE : DOUBLE_CHAIN_SHAPE;
	}
}
