// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
	public static final int NO_OVERLAY = 655360;
}
