// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockModelResolver {
	public BlockModelResolver(ModelManager modelManager) {
	}

	public void update(BlockModelRenderState renderState, BlockState state, BlockDisplayContext context) {
		renderState.model = state;
	}
}
