package com.syvano.prettierflowerpots.block;

import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Base of every pot. The plant sits in the block entity, and POTTED_PLANT mirrors it for the block
 * model. A pot faces the player who placed it and can stand in water.
 */
public class PfpFlowerPotBlock extends BaseEntityBlock {
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	public static final EnumProperty<PfpPottedPlant> POTTED_PLANT = EnumProperty.create("potted_plant", PfpPottedPlant.class);

	/**
	 * Box units are sixteenths of a block: a pot 6 wide and 6 high, so hanging chains start at y=6.
	 */
	protected static final VoxelShape NORMAL_SHAPE = Block.box(5.0, 0.0, 5.0, 11.0, 6.0, 11.0);

	private final boolean hanging;

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return simpleCodec(properties -> new PfpFlowerPotBlock(hanging, properties));
	}

	public PfpFlowerPotBlock(boolean hanging, BlockBehaviour.Properties properties) {
		super(properties);
		this.hanging = hanging;
		this.registerDefaultState(this.defaultBlockState()
			.setValue(FACING, Direction.NORTH)
			.setValue(WATERLOGGED, false)
			.setValue(POTTED_PLANT, PfpPottedPlant.EMPTY));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, WATERLOGGED, POTTED_PLANT);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		var fluidState = context.getLevel().getFluidState(context.getClickedPos());
		return this.defaultBlockState()
			.setValue(FACING, context.getHorizontalDirection().getOpposite())
			.setValue(WATERLOGGED, fluidState.getType() == Fluids.WATER);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return NORMAL_SHAPE;
	}

	@Override
	protected FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		// A hanging pot needs a block above it; nothing else changes with hanging.
		return !this.hanging || !level.getBlockState(pos.above()).isAir();
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new PfpFlowerPotBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Only the server brings POTTED_PLANT in line with a loaded pot's content.
		return level.isClientSide() ? null : (tickLevel, pos, tickState, blockEntity) -> {
			if (blockEntity instanceof PfpFlowerPotBlockEntity pot) {
				pot.syncDisplayedPlantAfterLoad();
			}
		};
	}

	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		Block content = PfpVanillaFlowerPotCompat.contentFromStack(stack);
		// Anything that can't be potted goes on to useWithoutItem.
		if (content == Blocks.AIR) {
			return InteractionResult.TRY_WITH_EMPTY_HAND;
		}
		// A pottable item on a full pot changes nothing.
		if (!(level.getBlockEntity(pos) instanceof PfpFlowerPotBlockEntity pot) || !pot.isEmpty()) {
			return InteractionResult.CONSUME;
		}
		if (!level.isClientSide()) {
			pot.setContent(content);
			if (!player.getAbilities().instabuild) {
				stack.shrink(1);
			}
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (!(level.getBlockEntity(pos) instanceof PfpFlowerPotBlockEntity pot) || pot.isEmpty()) {
			return InteractionResult.CONSUME;
		}
		// The plant goes back to the player, or drops when the inventory is full, and the pot is
		// emptied.
		if (!level.isClientSide()) {
			ItemStack plant = new ItemStack(pot.getContent());
			if (!player.addItem(plant)) {
				player.drop(plant, false);
			}
			pot.setContent(Blocks.AIR);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
		return this.getPotItemStack(level, pos, state);
	}

	/**
	 * The item that pick block gives. The sherd pots add their sides to it.
	 */
	protected ItemStack getPotItemStack(LevelReader level, BlockPos pos, BlockState state) {
		return new ItemStack(this);
	}
}
