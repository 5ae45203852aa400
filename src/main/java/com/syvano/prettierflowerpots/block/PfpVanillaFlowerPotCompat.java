/*
 * Decides which blocks can go in a pot. A block qualifies if some registered FlowerPotBlock holds
 * it as content, or if it carries the mod's pottable_plants tag. The content-to-pot map is built
 * by scanning the whole block registry on the first lookup and is then reused.
 */
package com.syvano.prettierflowerpots.block;

import com.syvano.prettierflowerpots.PrettierFlowerPots;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;

public final class PfpVanillaFlowerPotCompat {
	public static final TagKey<Block> EXTRA_POTTABLE_PLANTS = TagKey.create(
		Registries.BLOCK,
		Identifier.fromNamespaceAndPath(PrettierFlowerPots.MOD_ID, "pottable_plants")
	);

	/**
	 * Null until the first pottedBlockFromContent call fills it. The IdentityHashMap compares
	 * blocks by reference.
	 */
	private static Map<Block, Block> registeredPottedBlocks;

	private PfpVanillaFlowerPotCompat() {
	}

	/**
	 * Returns AIR for null, empty and non-block stacks and for blocks that can't be potted, so
	 * callers can test the result against AIR.
	 */
	public static Block contentFromStack(ItemStack stack) {
		if (stack == null || stack.isEmpty() || !(stack.getItem() instanceof BlockItem blockItem)) {
			return Blocks.AIR;
		}
		Block content = blockItem.getBlock();
		return canBePotted(content) ? content : Blocks.AIR;
	}

	public static boolean canBePotted(Block content) {
		return content != null
			&& content != Blocks.AIR
			&& (pottedBlockFromContent(content) != Blocks.AIR
			|| content.defaultBlockState().is(EXTRA_POTTABLE_PLANTS));
	}

	public static Block pottedBlockFromContent(Block content) {
		if (content == null || content == Blocks.AIR) {
			return Blocks.AIR;
		}
		// The registry scan runs on the first call, so any block registered after that call is
		// absent from the map.
		if (registeredPottedBlocks == null) {
			registeredPottedBlocks = findRegisteredPottedBlocks();
		}
		return registeredPottedBlocks.getOrDefault(content, Blocks.AIR);
	}

	private static Map<Block, Block> findRegisteredPottedBlocks() {
		Map<Block, Block> result = new IdentityHashMap<>();
		for (Block candidate : BuiltInRegistries.BLOCK) {
			if (candidate instanceof FlowerPotBlock flowerPot) {
				Block content = flowerPot.getPotted();
				if (content != Blocks.AIR) {
					// If two pots hold the same plant, the later one in registry order replaces
					// the earlier entry.
					result.put(content, candidate);
				}
			}
		}
		return result;
	}
}
