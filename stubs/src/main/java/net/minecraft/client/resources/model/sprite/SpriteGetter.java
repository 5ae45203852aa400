// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteGetter {
	TextureAtlasSprite get(SpriteId id);
}
