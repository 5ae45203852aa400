// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
	/**
	 * This class registers only these items, while the game's Items holds many more.
	 */
	public static final Item AIR = block(Blocks.AIR);
	public static final Item STONE = block(Blocks.STONE);
	public static final Item CACTUS = block(Blocks.CACTUS);
	public static final Item POPPY = block(Blocks.POPPY);
	public static final Item DANDELION = block(Blocks.DANDELION);
	public static final Item OAK_SAPLING = block(Blocks.OAK_SAPLING);
	public static final Item HONEYCOMB = item("honeycomb", new Item.Properties());
	public static final Item IRON_CHAIN = item("iron_chain", new Item.Properties());
	public static final Item BRICK = item("brick", new Item.Properties());
	/**
	 * A plain Item with only durability, where the game's iron axe is an axe with tool properties.
	 */
	public static final Item IRON_AXE = item("iron_axe", new Item.Properties().durability(250));
	public static final Item ANGLER_POTTERY_SHERD = sherd("angler");
	public static final Item ARCHER_POTTERY_SHERD = sherd("archer");
	public static final Item ARMS_UP_POTTERY_SHERD = sherd("arms_up");
	public static final Item BLADE_POTTERY_SHERD = sherd("blade");
	public static final Item BREWER_POTTERY_SHERD = sherd("brewer");
	public static final Item BURN_POTTERY_SHERD = sherd("burn");
	public static final Item DANGER_POTTERY_SHERD = sherd("danger");
	public static final Item EXPLORER_POTTERY_SHERD = sherd("explorer");
	public static final Item FLOW_POTTERY_SHERD = sherd("flow");
	public static final Item FRIEND_POTTERY_SHERD = sherd("friend");
	public static final Item GUSTER_POTTERY_SHERD = sherd("guster");
	public static final Item HEART_POTTERY_SHERD = sherd("heart");
	public static final Item HEARTBREAK_POTTERY_SHERD = sherd("heartbreak");
	public static final Item HOWL_POTTERY_SHERD = sherd("howl");
	public static final Item MINER_POTTERY_SHERD = sherd("miner");
	public static final Item MOURNER_POTTERY_SHERD = sherd("mourner");
	public static final Item PLENTY_POTTERY_SHERD = sherd("plenty");
	public static final Item PRIZE_POTTERY_SHERD = sherd("prize");
	public static final Item SCRAPE_POTTERY_SHERD = sherd("scrape");
	public static final Item SHEAF_POTTERY_SHERD = sherd("sheaf");
	public static final Item SHELTER_POTTERY_SHERD = sherd("shelter");
	public static final Item SKULL_POTTERY_SHERD = sherd("skull");
	public static final Item SNORT_POTTERY_SHERD = sherd("snort");

	static {
		// The game fills tags from data packs; here AXES gets only the iron axe, from this block.
		BuiltInRegistries.ITEM.bindTag(ItemTags.AXES, IRON_AXE);
	}

	private static Item block(Block block) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, BuiltInRegistries.BLOCK.getKey(block));
		return Registry.register(BuiltInRegistries.ITEM, key, new BlockItem(block, new Item.Properties().setId(key).useBlockDescriptionPrefix()));
	}

	private static Item sherd(String pattern) {
		return item(pattern + "_pottery_sherd", new Item.Properties());
	}

	private static Item item(String name, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
	}
}
