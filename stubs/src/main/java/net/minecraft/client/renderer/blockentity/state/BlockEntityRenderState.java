// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.blockentity.state;

public class BlockEntityRenderState {
	public int lightCoords;
}
