// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.block.model;

public final class BlockDisplayContext {
	public static BlockDisplayContext create() {
		return new BlockDisplayContext();
	}
}
