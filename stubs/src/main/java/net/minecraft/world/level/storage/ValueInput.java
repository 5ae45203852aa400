// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.storage;

public interface ValueInput {
	String getStringOr(String key, String fallback);
}
