// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {
	public static RenderType entitySolid(Identifier texture) {
		return new RenderType();
	}
}
