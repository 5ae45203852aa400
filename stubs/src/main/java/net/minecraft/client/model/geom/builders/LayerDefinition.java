// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(List<String> parts) {
	public ModelPart bakeRoot() {
		Map<String, ModelPart> children = new HashMap<>();
		this.parts.forEach(part -> children.put(part, new ModelPart(Map.of())));
		return new ModelPart(children);
	}
}
