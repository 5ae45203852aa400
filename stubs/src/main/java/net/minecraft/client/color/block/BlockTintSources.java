// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.color.block;

public final class BlockTintSources {
	private static final BlockTintSource GRASS = new BlockTintSource() {
	};

	public static BlockTintSource grass() {
		return GRASS;
	}
}
