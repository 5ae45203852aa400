/*
 * Registers every pot block together with its block item and records each one in ALL_POTS. Static
 * fields and the static block run in source order when the class loads, so the two sherd pots come
 * first, then the hanging pot and window boxes, then the coloured, mossy, cracked, large and
 * copper pots. That order is the order of the map, and init adds the items to the Functional
 * Blocks creative tab in the same order.
 */
package com.syvano.prettierflowerpots.registry;

import com.syvano.prettierflowerpots.block.HangingSherdFlowerPotBlock;
import com.syvano.prettierflowerpots.block.PfpCopperFlowerPotBlock;
import com.syvano.prettierflowerpots.block.PfpFlowerPotBlock;
import com.syvano.prettierflowerpots.block.PfpHangingFlowerPotBlock;
import com.syvano.prettierflowerpots.block.PfpHangingWindowFlowerBoxBlock;
import com.syvano.prettierflowerpots.block.PfpWindowFlowerBoxBlock;
import com.syvano.prettierflowerpots.block.SherdFlowerPotBlock;
import com.syvano.prettierflowerpots.block.SherdFlowerPotBlockItem;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class PfpBlocks {

    /**
     * Insertion-ordered and keyed by registry path. Other code, such as the block entity
     * registration, picks blocks from it by name.
     */
    public static final Map<String, Block> ALL_POTS = new LinkedHashMap<>();

    /**
     * Sixteen colours; each produces four blocks in the static block, 64 in all.
     */
    public static final String[] COLORS = {
        "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
        "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
    };

    /**
     * Every pot, including the sherd and copper ones, is built from these same properties.
     */
    private static BlockBehaviour.Properties potProps() {
        return BlockBehaviour.Properties.of()
            .mapColor(MapColor.TERRACOTTA_BROWN)
            .strength(0.3f)
            .sound(SoundType.DECORATED_POT)
            .noOcclusion();
    }

    private static ResourceKey<Block> blockKey(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("prettierflowerpots", name));
    }

    private static ResourceKey<Item> itemKey(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("prettierflowerpots", name));
    }

    /**
     * The block key is set on the properties before the factory builds the block, because the
     * block is built from those properties. The item uses the same name under the item registry.
     */
    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        ResourceKey<Block> blockKey = blockKey(name);
        Block block = factory.apply(potProps().setId(blockKey));
        Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
        Registry.register(BuiltInRegistries.ITEM, itemKey(name),
            new BlockItem(block, new Item.Properties().setId(itemKey(name)).useBlockDescriptionPrefix()));
        ALL_POTS.put(name, block);
        return block;
    }

    /**
     * Same steps as register, except that the item is a SherdFlowerPotBlockItem.
     */
    private static Block registerSherd(String name, Function<BlockBehaviour.Properties, Block> factory) {
        ResourceKey<Block> blockKey = blockKey(name);
        Block block = factory.apply(potProps().setId(blockKey));
        Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
        Registry.register(BuiltInRegistries.ITEM, itemKey(name),
            new SherdFlowerPotBlockItem(block, new Item.Properties().setId(itemKey(name)).useBlockDescriptionPrefix()));
        ALL_POTS.put(name, block);
        return block;
    }

    public static final Block SHERD_FLOWER_POT = registerSherd("sherd_flower_pot", SherdFlowerPotBlock::new);
    public static final Block HANGING_SHERD_FLOWER_POT = registerSherd("hanging_sherd_flower_pot", HangingSherdFlowerPotBlock::new);

    // Hangable
    public static final Block HANGING_FLOWER_POT = register("hanging_flower_pot", PfpHangingFlowerPotBlock::new);

    public static final Block WINDOW_FLOWER_BOX = register("window_flower_box", PfpWindowFlowerBoxBlock::new);
    public static final Block HANGING_WINDOW_FLOWER_BOX = register("hanging_window_flower_box", PfpHangingWindowFlowerBoxBlock::new);

    static {
        // For "white" this registers white_terracotta_flower_pot,
        // white_glazed_terracotta_flower_pot, hanging_white_terracotta_flower_pot and
        // hanging_white_glazed_terracotta_flower_pot.
        for (String color : COLORS) {
            // Standing pots
            register(color + "_terracotta_flower_pot", props -> new PfpFlowerPotBlock(false, props));
            register(color + "_glazed_terracotta_flower_pot", props -> new PfpFlowerPotBlock(false, props));

            // Hangable
            register("hanging_" + color + "_terracotta_flower_pot", PfpHangingFlowerPotBlock::new);
            register("hanging_" + color + "_glazed_terracotta_flower_pot", PfpHangingFlowerPotBlock::new);
        }

        // Mossy, cracked version
        register("mossy_flower_pot", props -> new PfpFlowerPotBlock(false, props));
        register("cracked_flower_pot", props -> new PfpFlowerPotBlock(false, props));

        // Large flower pot
        register("large_flower_pot", props -> new PfpFlowerPotBlock(false, props));

        // Copper, each stage also waxed, under the names PfpCopperFlowerPotBehavior.idFor builds
        for (WeatherState stage : WeatherState.values()) {
            // UNAFFECTED has no prefix and gives copper_flower_pot; EXPOSED gives
            // exposed_copper_flower_pot and, on the next line, waxed_exposed_copper_flower_pot.
            // Locale.ROOT keeps the lowercasing independent of the system language.
            String name = (stage == WeatherState.UNAFFECTED ? "" : stage.name().toLowerCase(Locale.ROOT) + "_") + "copper_flower_pot";
            register(name, props -> new PfpCopperFlowerPotBlock(stage, false, props));
            register("waxed_" + name, props -> new PfpCopperFlowerPotBlock(stage, true, props));
        }
    }

    /**
     * The listener reads ALL_POTS whenever the tab is built, not at registration time, so it lists
     * every pot the static setup added.
     */
    public static void init() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(entries -> {
            for (Block block : ALL_POTS.values()) {
                entries.accept(block.asItem());
            }
        });
    }
}
