// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.entity.DecoratedPotPattern;

public final class Sheets {
	public static final Identifier DECORATED_POT_SHEET = Identifier.fromNamespaceAndPath("minecraft", "textures/atlas/decorated_pot.png");

	public static SpriteId getDecoratedPotSprite(ResourceKey<DecoratedPotPattern> pattern) {
		Identifier id = pattern.identifier();
		return new SpriteId(DECORATED_POT_SHEET, Identifier.fromNamespaceAndPath(id.getNamespace(), "entity/decorated_pot/" + id.getPath() + "_pottery_pattern"));
	}
}
