package com.syvano.prettierflowerpots;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvano.prettierflowerpots.block.PfpVanillaFlowerPotCompat;
import com.syvano.prettierflowerpots.registry.PfpBlocks;

import java.lang.reflect.Method;

import net.fabricmc.loader.impl.StandInLauncher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Starts the mod on the game's stand-in once, as its launcher does, and plays a player's part.
 */
final class Game {
	static final BlockPos GROUND = new BlockPos(0, 0, 0);
	static final BlockPos POS = new BlockPos(0, 1, 0);
	static final BlockPos CEILING = new BlockPos(0, 2, 0);
	// A plant of another mod, bound to the pottable tag as that mod's data would
	static final Block MODDED_PLANT;

	static {
		try {
			StandInLauncher.launch();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("othermod", "glowcap"));
		MODDED_PLANT = Registry.register(BuiltInRegistries.BLOCK, key, new Block(BlockBehaviour.Properties.of().setId(key)));
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, key.identifier());
		Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(MODDED_PLANT, new Item.Properties().setId(itemKey)));
		BuiltInRegistries.BLOCK.bindTag(PfpVanillaFlowerPotCompat.EXTRA_POTTABLE_PLANTS, MODDED_PLANT);
	}

	static void start() {
	}

	// A listed mixin's handler, to call as the mixin would be called
	static Method mixinHandler(Class<?> mixin, String name, Class<?>... parameters) throws Exception {
		String config = new String(Game.class.getResourceAsStream("/prettierflowerpots.mixins.json").readAllBytes());
		assertTrue(config.contains("\"client." + mixin.getSimpleName() + "\""));
		Method handler = mixin.getDeclaredMethod(name, parameters);
		handler.setAccessible(true);
		return handler;
	}

	static Block pot(String name) {
		return PfpBlocks.ALL_POTS.get(name);
	}

	static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("prettierflowerpots", path);
	}

	// Stone at GROUND and at CEILING: a pot placed on the one or under the other stands at POS
	static ServerLevel level() {
		ServerLevel level = new ServerLevel();
		level.setBlock(GROUND, Blocks.STONE.defaultBlockState(), 3);
		level.setBlock(CEILING, Blocks.STONE.defaultBlockState(), 3);
		return level;
	}

	// A click with the stack on a face of the block at pos
	static InteractionResult use(Level level, Player player, ItemStack stack, BlockPos pos, Direction face) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return ServerPlayerGameMode.useItemOn(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(pos, face));
	}

	// A player facing north places the pot on GROUND
	static void place(Level level, Block pot) {
		use(level, new Player(Direction.NORTH), new ItemStack(pot), GROUND, Direction.UP);
	}
}
