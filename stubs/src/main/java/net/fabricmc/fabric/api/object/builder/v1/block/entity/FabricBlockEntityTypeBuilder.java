// Stand-in of Fabric API for running the mod here.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
	private final Block[] blocks;

	private FabricBlockEntityTypeBuilder(Block[] blocks) {
		this.blocks = blocks;
	}

	public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<T> factory, Block... blocks) {
		// Ignores the factory; Fabric API's builder hands it to the type it builds.
		return new FabricBlockEntityTypeBuilder<>(blocks);
	}

	public BlockEntityType<T> build() {
		return new BlockEntityType<>(Set.of(this.blocks));
	}

	public interface Factory<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}
}
