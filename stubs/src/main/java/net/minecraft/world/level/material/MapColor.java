// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.material;

public final class MapColor {
	public static final MapColor TERRACOTTA_BROWN = new MapColor();
}
