// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.codec.StreamCodec;

public record RecipeSerializer<T extends CraftingRecipe>(MapCodec<T> codec, StreamCodec<?, T> streamCodec) {
}
