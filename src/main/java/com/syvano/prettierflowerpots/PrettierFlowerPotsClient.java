/*
 * Client-only setup that gives every block in PfpBlocks.ALL_POTS the grass tint source and binds
 * one renderer class to both flower pot block entity types. As a result, plain and sherd pots draw
 * their contents the same way.
 */
package com.syvano.prettierflowerpots;

import com.syvano.prettierflowerpots.client.PfpFlowerPotBlockEntityRenderer;
import com.syvano.prettierflowerpots.registry.PfpBlockEntities;
import com.syvano.prettierflowerpots.registry.PfpBlocks;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.level.block.Block;

public final class PrettierFlowerPotsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// The map's values are copied into a Block array to fit the registry's varargs parameter,
		// and grass is the only tint source in the list.
		BlockColorRegistry.register(
			List.of(BlockTintSources.grass()),
			PfpBlocks.ALL_POTS.values().toArray(Block[]::new)
		);
		// Both entity types share this renderer, so a change to PfpFlowerPotBlockEntityRenderer
		// affects plain and sherd pots alike.
		BlockEntityRenderers.register(PfpBlockEntities.FLOWER_POT, PfpFlowerPotBlockEntityRenderer::new);
		BlockEntityRenderers.register(PfpBlockEntities.SHERD_FLOWER_POT, PfpFlowerPotBlockEntityRenderer::new);
	}
}
