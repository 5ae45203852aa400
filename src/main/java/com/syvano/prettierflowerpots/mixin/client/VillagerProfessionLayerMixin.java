/*
 * Swaps the profession texture that the villager profession layer draws for potter villagers,
 * choosing a biome-specific potter texture from this mod. The injection rewrites the second
 * Identifier local that submit stores. That local is taken to be the profession texture. Villagers
 * with other professions, or whose type has no matching texture, keep the texture the game chose.
 */
package com.syvano.prettierflowerpots.mixin.client;

import com.syvano.prettierflowerpots.registry.PfpVillagers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.VillagerProfessionLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.entity.state.VillagerDataHolderRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.npc.villager.VillagerData;
import net.minecraft.world.entity.npc.villager.VillagerType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(VillagerProfessionLayer.class)
public abstract class VillagerProfessionLayerMixin {

    @ModifyVariable(
        method = "submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;ILnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;FF)V",
        at = @At(value = "STORE"),
        ordinal = 1
    )
    private Identifier prettierflowerpots$potterTextureForVillageType(Identifier original, PoseStack poseStack, SubmitNodeCollector collector, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
        // The cast assumes each render state reaching this layer also implements
        // VillagerDataHolderRenderState; a state that does not would throw ClassCastException
        // here.
        VillagerData data = ((VillagerDataHolderRenderState) state).getVillagerData();
        if (data == null || !data.profession().is(PfpVillagers.POTTER)) {
            return original;
        }
        String biomeVariant = textureVariant(data);
        if (biomeVariant == null) return original;

        // Zombie villagers share this layer, so the original path decides the folder, e.g. a
        // zombie desert potter gets
        // prettierflowerpots:textures/entity/zombie_villager/profession/potter_desert.png.
        String entityPath = original.getPath().contains("/zombie_villager/") ? "zombie_villager" : "villager";
        return Identifier.fromNamespaceAndPath(
            "prettierflowerpots",
            "textures/entity/" + entityPath + "/profession/potter_" + biomeVariant + ".png"
        );
    }

    /**
     * Only these six types have textures; plains and any other type return null, so the caller
     * falls back to the original texture.
     */
    private static String textureVariant(VillagerData data) {
        if (data.type().is(VillagerType.DESERT)) return "desert";
        if (data.type().is(VillagerType.SAVANNA)) return "savanna";
        if (data.type().is(VillagerType.SNOW)) return "snow";
        if (data.type().is(VillagerType.TAIGA)) return "taiga";
        if (data.type().is(VillagerType.JUNGLE)) return "jungle";
        if (data.type().is(VillagerType.SWAMP)) return "swamp";
        return null;
    }
}
