/*
 * Registers the sherd_sides item data component. It is persistent with SherdSides.CODEC, so the
 * side sherds are saved with the item stack. init only forces the class to load.
 */
package com.syvano.prettierflowerpots.registry;

import com.syvano.prettierflowerpots.component.SherdSides;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class PfpComponents {

    public static final DataComponentType<SherdSides> SHERD_SIDES = Registry.register(
        BuiltInRegistries.DATA_COMPONENT_TYPE,
        Identifier.fromNamespaceAndPath("prettierflowerpots", "sherd_sides"),
        DataComponentType.<SherdSides>builder()
            .persistent(SherdSides.CODEC)
            .build()
    );

    public static void init() {}
}
