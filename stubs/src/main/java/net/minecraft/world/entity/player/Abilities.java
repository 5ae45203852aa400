// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean instabuild;
}
