/*
 * Enum of the vanilla plants a pot can display, each with a lower-case serialized name.
 * fromContent maps a block to its entry by matching the block's registry path within the minecraft
 * namespace. EMPTY is the fallback for null, for any other namespace and for unlisted blocks.
 */
package com.syvano.prettierflowerpots.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.Block;

public enum PfpPottedPlant implements StringRepresentable {
	EMPTY("empty"),
	ACACIA_SAPLING("acacia_sapling"),
	ALLIUM("allium"),
	AZALEA("azalea"),
	AZURE_BLUET("azure_bluet"),
	BIRCH_SAPLING("birch_sapling"),
	BLUE_ORCHID("blue_orchid"),
	BROWN_MUSHROOM("brown_mushroom"),
	CACTUS("cactus"),
	BAMBOO("bamboo"),
	CHERRY_SAPLING("cherry_sapling"),
	CLOSED_EYEBLOSSOM("closed_eyeblossom"),
	CORNFLOWER("cornflower"),
	CRIMSON_FUNGUS("crimson_fungus"),
	CRIMSON_ROOTS("crimson_roots"),
	DANDELION("dandelion"),
	DARK_OAK_SAPLING("dark_oak_sapling"),
	DEAD_BUSH("dead_bush"),
	FERN("fern"),
	FLOWERING_AZALEA("flowering_azalea"),
	GOLDEN_DANDELION("golden_dandelion"),
	JUNGLE_SAPLING("jungle_sapling"),
	LILY_OF_THE_VALLEY("lily_of_the_valley"),
	MANGROVE_PROPAGULE("mangrove_propagule"),
	OAK_SAPLING("oak_sapling"),
	OPEN_EYEBLOSSOM("open_eyeblossom"),
	ORANGE_TULIP("orange_tulip"),
	OXEYE_DAISY("oxeye_daisy"),
	PALE_OAK_SAPLING("pale_oak_sapling"),
	PINK_TULIP("pink_tulip"),
	POPPY("poppy"),
	RED_MUSHROOM("red_mushroom"),
	RED_TULIP("red_tulip"),
	SPRUCE_SAPLING("spruce_sapling"),
	TORCHFLOWER("torchflower"),
	WARPED_FUNGUS("warped_fungus"),
	WARPED_ROOTS("warped_roots"),
	WHITE_TULIP("white_tulip"),
	WITHER_ROSE("wither_rose");

	/**
	 * Must equal the block's registry path exactly, since find compares it to Identifier.getPath()
	 * using equals.
	 */
	private final String serializedName;

	PfpPottedPlant(String serializedName) {
		this.serializedName = serializedName;
	}

	@Override
	public String getSerializedName() {
		return this.serializedName;
	}

	/**
	 * Example: Blocks.POPPY has the id minecraft:poppy, whose path "poppy" gives POPPY. A block
	 * from another namespace with the same path still gives EMPTY because of the namespace check.
	 */
	public static PfpPottedPlant fromContent(Block content) {
		if (content == null) {
			return EMPTY;
		}
		Identifier id = BuiltInRegistries.BLOCK.getKey(content);
		if (!"minecraft".equals(id.getNamespace())) {
			return EMPTY;
		}
		return find(id.getPath());
	}

	/**
	 * Linear scan over all constants in declaration order; the first match wins, and no match
	 * returns EMPTY.
	 */
	private static PfpPottedPlant find(String name) {
		for (PfpPottedPlant plant : values()) {
			if (plant.serializedName.equals(name)) {
				return plant;
			}
		}
		return EMPTY;
	}
}
