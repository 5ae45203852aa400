/*
 * Defines the potter villager profession. init registers a point-of-interest type whose only block
 * is the sherd flower pot, then the profession itself. The profession takes that point of interest
 * as its job site and looks up its trades for levels 1 to 5 by trade-set keys. The POTTER key
 * exists as soon as the class loads, so other code can test for it, but the profession is only in
 * the registry after init runs.
 */
package com.syvano.prettierflowerpots.registry;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.fabricmc.fabric.api.object.builder.v1.world.poi.PoiHelper;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.trading.TradeSet;

public final class PfpVillagers {
    private static final Identifier POTTER_ID = id("potter");
    private static final ResourceKey<PoiType> POTTER_POI = ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, POTTER_ID);
    public static final ResourceKey<VillagerProfession> POTTER = ResourceKey.create(Registries.VILLAGER_PROFESSION, POTTER_ID);

    private PfpVillagers() {
    }

    public static void init() {
        // One ticket and a search distance of 2, with the sherd flower pot as the job-site block.
        PoiHelper.register(POTTER_ID, 1, 2, PfpBlocks.SHERD_FLOWER_POT);
        // Both job-site predicates accept only the potter point of interest. The two empty sets
        // give no extra requested items and no secondary work blocks, and the mason's work sound
        // is reused.
        Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, POTTER, new VillagerProfession(
            Component.translatable("entity.prettierflowerpots.villager.potter"),
            holder -> holder.is(POTTER_POI),
            holder -> holder.is(POTTER_POI),
            ImmutableSet.of(),
            ImmutableSet.of(),
            SoundEvents.VILLAGER_WORK_MASON,
            Int2ObjectMap.ofEntries(
                Int2ObjectMap.entry(1, tradeSet(1)),
                Int2ObjectMap.entry(2, tradeSet(2)),
                Int2ObjectMap.entry(3, tradeSet(3)),
                Int2ObjectMap.entry(4, tradeSet(4)),
                Int2ObjectMap.entry(5, tradeSet(5))
            )
        ));
    }

    /**
     * Level 3 gives the key prettierflowerpots:potter/level_3. The trades themselves come from
     * whatever trade set is registered under that key.
     */
    private static ResourceKey<TradeSet> tradeSet(int level) {
        return ResourceKey.create(Registries.TRADE_SET, id("potter/level_" + level));
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("prettierflowerpots", path);
    }
}
