// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent VILLAGER_WORK_MASON = new SoundEvent();
}
