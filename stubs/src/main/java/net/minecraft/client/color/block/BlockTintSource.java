// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.color.block;

public interface BlockTintSource {
}
