/*
 * Registers the serializer for the sherd flower pot recipe. The recipe holds no data, so both the
 * map codec and the network codec are unit codecs. Each yields one fixed instance and encodes
 * nothing. init only forces class loading.
 */
package com.syvano.prettierflowerpots.registry;

import com.syvano.prettierflowerpots.recipe.SherdFlowerPotRecipe;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class PfpRecipes {

    public static final RecipeSerializer<SherdFlowerPotRecipe> SHERD_FLOWER_POT_SERIALIZER = Registry.register(
        BuiltInRegistries.RECIPE_SERIALIZER,
        Identifier.fromNamespaceAndPath("prettierflowerpots", "crafting_special_sherd_flower_pot"),
        new RecipeSerializer<>(MapCodec.unit(new SherdFlowerPotRecipe()), StreamCodec.unit(new SherdFlowerPotRecipe()))
    );

    public static void init() {}
}
