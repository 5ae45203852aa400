// Stand-in of the game (26.x) for running the mod here.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		this.poses.push(new Pose(new Matrix4f()));
	}

	public void pushPose() {
		this.poses.push(new Pose(new Matrix4f(this.last().pose())));
	}

	public void popPose() {
		this.poses.pop();
	}

	public Pose last() {
		return this.poses.peek();
	}

	public void translate(double x, double y, double z) {
		this.last().pose().translate((float) x, (float) y, (float) z);
	}

	public void scale(float x, float y, float z) {
		this.last().pose().scale(x, y, z);
	}

	public void mulPose(Matrix4fc matrix) {
		this.last().pose().mul(matrix);
	}

	/**
	 * Holds only the position matrix; the game's Pose also carries a normal matrix.
	 */
	public record Pose(Matrix4f pose) {
	}
}
