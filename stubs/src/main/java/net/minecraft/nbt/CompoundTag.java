// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Stores strings only, unlike the game's tag, which holds every NBT type.
 */
public final class CompoundTag implements ValueInput, ValueOutput {
	private final Map<String, String> strings = new HashMap<>();

	@Override
	public void putString(String key, String value) {
		this.strings.put(key, value);
	}

	@Override
	public String getStringOr(String key, String fallback) {
		return this.strings.getOrDefault(key, fallback);
	}
}
