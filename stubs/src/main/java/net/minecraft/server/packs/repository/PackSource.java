// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.server.packs.repository;

public interface PackSource {
	PackSource BUILT_IN = new PackSource() {
	};
}
