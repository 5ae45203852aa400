// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.server.packs;

public interface PackResources {
	String packId();
}
