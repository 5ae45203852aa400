// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class DecoratedPotPatterns {
	public static ResourceKey<DecoratedPotPattern> getPatternFromItem(Item item) {
		Identifier id = BuiltInRegistries.ITEM.getKey(item);
		// Brick gives null here, though the game maps it to the blank pattern.
		if (id == null || !id.getPath().endsWith("_pottery_sherd")) {
			return null;
		}
		Identifier pattern = Identifier.fromNamespaceAndPath(id.getNamespace(), id.getPath().replace("_pottery_sherd", ""));
		return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "decorated_pot_pattern"), pattern);
	}
}
