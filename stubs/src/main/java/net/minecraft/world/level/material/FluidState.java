// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.material;

public final class FluidState {
	private final Fluid type;

	public FluidState(Fluid type) {
		this.type = type;
	}

	public Fluid getType() {
		return this.type;
	}
}
