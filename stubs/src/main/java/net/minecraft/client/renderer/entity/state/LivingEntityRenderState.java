// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
}
