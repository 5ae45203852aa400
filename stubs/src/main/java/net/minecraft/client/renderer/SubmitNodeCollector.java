// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
	private final List<Submission> submissions = new ArrayList<>();

	public void submitModelPart(ModelPart part, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, TextureAtlasSprite sprite) {
		// Keeps only the part, a copy of the pose and the sprite; the render type, light and
		// overlay are ignored.
		this.submit(part, poseStack, sprite);
	}

	public void submit(Object what, PoseStack poseStack, TextureAtlasSprite sprite) {
		this.submissions.add(new Submission(what, new Matrix4f(poseStack.last().pose()), sprite));
	}

	public List<Submission> getSubmissions() {
		return this.submissions;
	}

	public record Submission(Object what, Matrix4f pose, TextureAtlasSprite sprite) {
	}
}
