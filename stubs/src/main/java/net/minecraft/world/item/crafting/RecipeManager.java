// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.level.Level;

public final class RecipeManager {
	private final List<CraftingRecipe> recipes = new ArrayList<>();

	public RecipeManager() {
		for (JsonObject json : GsonHelper.readAll("data", "[^/]+/recipe/[^/]+\\.json")) {
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.tryParse(json.get("type").getAsString()));
			if (serializer == null) {
				// The game logs and skips a recipe it cannot parse; here an unknown type stops the
				// whole load.
				throw new IllegalStateException("Unknown recipe type in " + json);
			}
			this.recipes.add(serializer.codec().decode(json));
		}
	}

	public Optional<CraftingRecipe> getRecipeFor(CraftingInput input, Level level) {
		return this.recipes.stream().filter(recipe -> recipe.matches(input, level)).findFirst();
	}
}
