// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.material;

public class Fluid {
	public FluidState getSource(boolean falling) {
		return new FluidState(this);
	}
}
