// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class Blocks {
	public static final Block AIR = register("air", properties -> new Block(properties) {
		@Override
		protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
			return Shapes.empty();
		}
	});
	public static final Block STONE = register("stone", Block::new);
	/**
	 * Not a liquid block as in the game; its fluid is always a source.
	 */
	public static final Block WATER = register("water", properties -> new Block(properties) {
		@Override
		protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
			return Shapes.empty();
		}

		@Override
		protected FluidState getFluidState(BlockState state) {
			return Fluids.WATER.getSource(false);
		}
	});
	/**
	 * One shape for outline and collision here; the game's cactus collides one sixteenth lower and
	 * has an age property.
	 */
	public static final Block CACTUS = register("cactus", properties -> new Block(properties) {
		@Override
		protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
			return Block.box(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
		}
	});
	/**
	 * Plain full cubes, unlike the game's small flower and sapling shapes.
	 */
	public static final Block POPPY = register("poppy", Block::new);
	public static final Block DANDELION = register("dandelion", Block::new);
	public static final Block OAK_SAPLING = register("oak_sapling", Block::new);
	public static final Block FLOWER_POT = register("flower_pot", properties -> new FlowerPotBlock(AIR, properties));
	public static final Block POTTED_CACTUS = register("potted_cactus", properties -> new FlowerPotBlock(CACTUS, properties));
	public static final Block POTTED_POPPY = register("potted_poppy", properties -> new FlowerPotBlock(POPPY, properties));
	public static final Block POTTED_DANDELION = register("potted_dandelion", properties -> new FlowerPotBlock(DANDELION, properties));
	public static final Block POTTED_OAK_SAPLING = register("potted_oak_sapling", properties -> new FlowerPotBlock(OAK_SAPLING, properties));

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", name));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
	}
}
