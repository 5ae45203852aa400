// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
