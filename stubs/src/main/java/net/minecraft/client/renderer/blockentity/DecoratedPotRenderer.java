// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.blockentity;

import java.util.List;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.Direction;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class DecoratedPotRenderer {
	public static LayerDefinition createSidesLayer() {
		return new LayerDefinition(List.of("back", "left", "right", "front"));
	}

	public static Matrix4f modelTransformation(Direction facing) {
		int quarterTurns = switch (facing) {
			case SOUTH -> 2;
			case WEST -> 1;
			case EAST -> 3;
			default -> 0;
		};
		return new Matrix4f().rotateAround(new Quaternionf().rotationY((float) Math.toRadians(90.0 * quarterTurns)), 0.5F, 0.5F, 0.5F);
	}
}
