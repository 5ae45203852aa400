// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType DECORATED_POT = new SoundType();
}
