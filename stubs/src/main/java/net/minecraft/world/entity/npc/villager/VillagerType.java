// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Has no PLAINS key, which the game defines beside these six.
 */
public final class VillagerType {
	public static final ResourceKey<VillagerType> DESERT = key("desert");
	public static final ResourceKey<VillagerType> SAVANNA = key("savanna");
	public static final ResourceKey<VillagerType> SNOW = key("snow");
	public static final ResourceKey<VillagerType> TAIGA = key("taiga");
	public static final ResourceKey<VillagerType> JUNGLE = key("jungle");
	public static final ResourceKey<VillagerType> SWAMP = key("swamp");

	private static ResourceKey<VillagerType> key(String name) {
		return ResourceKey.create(Registries.VILLAGER_TYPE, Identifier.fromNamespaceAndPath("minecraft", name));
	}
}
