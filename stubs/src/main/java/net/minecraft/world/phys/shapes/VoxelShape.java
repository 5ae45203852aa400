// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> boxes) {
	public boolean contains(double x, double y, double z) {
		return this.boxes.stream().anyMatch(box -> box.minX() <= x && x <= box.maxX() && box.minY() <= y && y <= box.maxY() && box.minZ() <= z && z <= box.maxZ());
	}
}
