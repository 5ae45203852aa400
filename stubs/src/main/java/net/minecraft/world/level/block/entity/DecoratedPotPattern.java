// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block.entity;

public final class DecoratedPotPattern {
}
