// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.server.packs.resources;

import java.util.List;

import net.minecraft.server.packs.PackResources;

public class ReloadableResourceManager {
	public List<PackResources> createReload(List<PackResources> resourcePacks) {
		return resourcePacks;
	}
}
