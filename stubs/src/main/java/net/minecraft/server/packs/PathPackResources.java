// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.server.packs;

import java.nio.file.Path;

public record PathPackResources(PackLocationInfo location, Path root) implements PackResources {
	@Override
	public String packId() {
		return this.location.id();
	}
}
