// Stand-in of Fabric Loader for running the mod here.
package net.fabricmc.loader.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(this.mods.get(id));
	}

	public Collection<ModContainer> getAllMods() {
		return this.mods.values();
	}

	/**
	 * Fabric Loader's public API has no such method.
	 */
	public void addMod(ModContainer mod) {
		this.mods.put(mod.id(), mod);
	}
}
