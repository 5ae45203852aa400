// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.feature;

public final class ModelFeatureRenderer {
	public static final class CrumblingOverlay {
	}
}
