// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelReader {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return this.clientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return this.states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return this.blockEntities.get(pos);
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		return this.getBlockState(pos).getFluidState();
	}

	/**
	 * Flags are ignored and no neighbour updates run, unlike the game.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = this.states.put(pos, state);
		BlockEntity blockEntity = this.blockEntities.get(pos);
		if (blockEntity != null && old != null && old.block() == state.block()) {
			blockEntity.setBlockState(state);
			return true;
		}
		this.blockEntities.remove(pos);
		if (state.block() instanceof EntityBlock entityBlock) {
			blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null) {
				blockEntity.setLevel(this);
				this.blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}

	/**
	 * Empty here; the game passes the change on to clients or rendering.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@SuppressWarnings("unchecked")
	public void tickBlockEntities() {
		// The game gets a ticker once per added block entity; this asks on every call.
		for (BlockEntity blockEntity : List.copyOf(this.blockEntities.values())) {
			BlockState state = blockEntity.getBlockState();
			BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.block()).getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
			if (ticker != null) {
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
	}
}
