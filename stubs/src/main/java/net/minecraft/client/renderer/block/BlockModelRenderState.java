// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelRenderState {
	BlockState model;

	public void clear() {
		this.model = null;
	}

	public boolean isEmpty() {
		return this.model == null;
	}

	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
		// The light, overlay and outline colour are ignored.
		collector.submit(this.model, poseStack, null);
	}
}
