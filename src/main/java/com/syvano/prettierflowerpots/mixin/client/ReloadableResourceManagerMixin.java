package com.syvano.prettierflowerpots.mixin.client;

import com.syvano.prettierflowerpots.client.PfpAutomaticStylePacks;

import java.util.List;

import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.ReloadableResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Hands the packs of each client resource reload to PfpAutomaticStylePacks, which may add an
 * internal style pack on top.
 */
@Mixin(ReloadableResourceManager.class)
public abstract class ReloadableResourceManagerMixin {

    @ModifyVariable(method = "createReload", at = @At("HEAD"), argsOnly = true)
    private List<PackResources> prettierflowerpots$appendMatchingStyle(List<PackResources> packs) {
        return PfpAutomaticStylePacks.appendMatchingStyle(packs);
    }
}
