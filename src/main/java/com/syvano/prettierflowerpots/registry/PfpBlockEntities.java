/*
 * Registers two block entity types: one for every ordinary pot block and one for the two sherd pot
 * blocks. Reading PfpBlocks.ALL_POTS runs that class's full static setup first, so the map is
 * complete before it is filtered.
 */
package com.syvano.prettierflowerpots.registry;

import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.blockentity.SherdFlowerPotBlockEntity;

import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class PfpBlockEntities {

    /**
     * Picks pots by registry name. Both sherd pot names are left out here because they have their
     * own type below.
     */
    private static Block[] normalPots() {
        return PfpBlocks.ALL_POTS.entrySet().stream()
            .filter(e -> !e.getKey().equals("sherd_flower_pot") && !e.getKey().equals("hanging_sherd_flower_pot"))
            .map(Map.Entry::getValue).toArray(Block[]::new);
    }

    public static final BlockEntityType<PfpFlowerPotBlockEntity> FLOWER_POT = Registry.register(
        BuiltInRegistries.BLOCK_ENTITY_TYPE,
        Identifier.fromNamespaceAndPath("prettierflowerpots", "flower_pot"),
        FabricBlockEntityTypeBuilder.create(PfpFlowerPotBlockEntity::new, normalPots()).build()
    );

    public static final BlockEntityType<SherdFlowerPotBlockEntity> SHERD_FLOWER_POT = Registry.register(
        BuiltInRegistries.BLOCK_ENTITY_TYPE,
        Identifier.fromNamespaceAndPath("prettierflowerpots", "sherd_flower_pot"),
        FabricBlockEntityTypeBuilder.create(SherdFlowerPotBlockEntity::new,
            PfpBlocks.SHERD_FLOWER_POT, PfpBlocks.HANGING_SHERD_FLOWER_POT).build()
    );

    /**
     * Empty on purpose: calling it loads the class, which runs the registrations in the static
     * fields.
     */
    public static void init() {}
}
