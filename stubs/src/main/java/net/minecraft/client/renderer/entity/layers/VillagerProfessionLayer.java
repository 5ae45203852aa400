// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.entity.state.VillagerDataHolderRenderState;

public class VillagerProfessionLayer<S extends LivingEntityRenderState & VillagerDataHolderRenderState> {
	/**
	 * Draws nothing, unlike the game's layer, which submits the villager's type and profession
	 * overlays.
	 */
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, S state, float yRot, float xRot) {
	}
}
