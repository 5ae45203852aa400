/*
 * Tests the sherd flower pots: crafting of standing and hanging pots, item names and tooltips
 * built from the SHERD_SIDES component, English text for every key, and the block entity that
 * takes its sides from the placed item and keeps them through pick-block and save and load.
 * Helpers build stacks carrying a given SherdSides, run a crafting grid through a fresh
 * RecipeManager, and assert both the item and its sides. The last test also covers a client level
 * and a tag with a bad id.
 */
package com.syvano.prettierflowerpots;

import static com.syvano.prettierflowerpots.Game.CEILING;
import static com.syvano.prettierflowerpots.Game.GROUND;
import static com.syvano.prettierflowerpots.Game.POS;
import static com.syvano.prettierflowerpots.Game.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvano.prettierflowerpots.blockentity.SherdFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.component.SherdSides;
import com.syvano.prettierflowerpots.registry.PfpBlocks;
import com.syvano.prettierflowerpots.registry.PfpComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SherdPotTest {
	private static final ItemStack E = ItemStack.EMPTY;
	/**
	 * Parsed without a namespace, these equal the minecraft: ids that the tag in the last test
	 * holds.
	 */
	private static final Optional<Identifier> ANGLER = Optional.of(Identifier.tryParse("angler_pottery_sherd"));
	private static final Optional<Identifier> HEART = Optional.of(Identifier.tryParse("heart_pottery_sherd"));

	@BeforeAll
	static void start() {
		Game.start();
	}

	private static ItemStack stack(Item item) {
		return new ItemStack(item);
	}

	private static ItemStack pot(Block block, SherdSides sides) {
		ItemStack stack = new ItemStack(block);
		stack.set(PfpComponents.SHERD_SIDES, sides);
		return stack;
	}

	/**
	 * Height is grid.length / width, so nine stacks at width 3 make a 3×3 grid and four at width 2
	 * make a 2×2 one; with no matching recipe the result is ItemStack.EMPTY.
	 */
	private static ItemStack craft(int width, ItemStack... grid) {
		CraftingInput input = CraftingInput.of(width, grid.length / width, List.of(grid));
		return new RecipeManager().getRecipeFor(input, new ServerLevel()).map(recipe -> recipe.assemble(input)).orElse(E);
	}

	private static void assertPot(Block block, SherdSides sides, ItemStack result) {
		assertSame(block.asItem(), result.getItem());
		// getOrDefault with null makes a missing component fail any non-null expectation.
		assertEquals(sides, result.getOrDefault(PfpComponents.SHERD_SIDES, null));
	}

	@Test
	void craftingGivesStandingAndHangingPotsWithTheirSides() {
		// SherdSides takes front, left and right in that order, as the tooltip and the tag keys in
		// later tests show.
		SherdSides sides = new SherdSides(HEART, ANGLER, Optional.empty());
		ItemStack angler = stack(Items.ANGLER_POTTERY_SHERD);
		ItemStack heart = stack(Items.HEART_POTTERY_SHERD);
		ItemStack brick = stack(Items.BRICK);
		ItemStack chain = stack(Items.IRON_CHAIN);
		// Angler in the middle row and heart in the bottom row, with a brick, give front HEART and
		// left ANGLER; the same layout plus a chain in the top row gives the hanging pot.
		assertPot(PfpBlocks.SHERD_FLOWER_POT, sides, craft(3, E, E, E, angler, E, brick, E, heart, E));
		assertPot(PfpBlocks.HANGING_SHERD_FLOWER_POT, sides, craft(3, E, chain, E, angler, E, brick, E, heart, E));
		// A chain above a crafted standing pot turns it into a hanging pot with the same sides.
		assertPot(PfpBlocks.HANGING_SHERD_FLOWER_POT, sides, craft(3, E, E, chain, E, E, pot(PfpBlocks.SHERD_FLOWER_POT, sides), E, E, E));
	}

	@Test
	void bricksOnlyAnExtraItemOrANarrowGridGiveNothing() {
		ItemStack brick = stack(Items.BRICK);
		ItemStack heart = stack(Items.HEART_POTTERY_SHERD);
		// Bricks without a sherd, a stray stone among valid items, and any grid only 2 wide all
		// give an empty stack.
		assertTrue(craft(3, brick, E, brick, E, brick, E, E, E, E).isEmpty());
		assertTrue(craft(3, brick, E, heart, E, brick, E, stack(Items.STONE), E, E).isEmpty());
		assertTrue(craft(2, heart, brick, E, brick).isEmpty());
		assertTrue(craft(2, stack(Items.IRON_CHAIN), E, pot(PfpBlocks.SHERD_FLOWER_POT, SherdSides.EMPTY), heart).isEmpty());
	}

	private static String name(Block block, SherdSides sides) {
		return block.asItem().getName(pot(block, sides)).getString();
	}

	@Test
	void nameAndTooltipFollowTheSherds() {
		SherdSides one = new SherdSides(Optional.empty(), Optional.empty(), ANGLER);
		// One set side names the pot after that sherd; two sides or none fall back to the generic
		// name, and the word Hanging moves after the sherd's name.
		assertEquals("Angler Pottery Sherd Flower Pot", name(PfpBlocks.SHERD_FLOWER_POT, one));
		assertEquals("Angler Pottery Sherd Hanging Flower Pot", name(PfpBlocks.HANGING_SHERD_FLOWER_POT, one));
		assertEquals("Sherd Flower Pot", name(PfpBlocks.SHERD_FLOWER_POT, new SherdSides(HEART, ANGLER, Optional.empty())));
		assertEquals("Hanging Sherd Flower Pot", name(PfpBlocks.HANGING_SHERD_FLOWER_POT, SherdSides.EMPTY));

		List<Component> lines = new ArrayList<>();
		Item item = PfpBlocks.SHERD_FLOWER_POT.asItem();
		// Lines appear only for sides that are set: front heart and right angler here, with the
		// empty left skipped.
		item.appendHoverText(pot(PfpBlocks.SHERD_FLOWER_POT, new SherdSides(HEART, Optional.empty(), ANGLER)), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
		assertEquals(List.of("Front: Heart Pottery Sherd", "Right: Angler Pottery Sherd"), lines.stream().map(Component::getString).toList());
		lines.forEach(line -> assertSame(ChatFormatting.GRAY, line.getStyle()));
	}

	@Test
	void everyKeyTheModUsesHasAnEnglishText() {
		List<String> texts = new ArrayList<>();
		PfpBlocks.ALL_POTS.values().forEach(pot -> texts.add(pot.asItem().getName(new ItemStack(pot)).getString()));
		for (Block pot : List.of(PfpBlocks.SHERD_FLOWER_POT, PfpBlocks.HANGING_SHERD_FLOWER_POT)) {
			texts.add(name(pot, new SherdSides(Optional.empty(), HEART, Optional.empty())));
			pot.asItem().appendHoverText(pot(pot, new SherdSides(HEART, HEART, HEART)), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> texts.add(line.getString()), TooltipFlag.NORMAL);
		}
		texts.add(BuiltInRegistries.VILLAGER_PROFESSION.getValue(Game.id("potter")).name().getString());
		// 80 names from ALL_POTS; then, for each of the 2 sherd pots, one name plus three tooltip
		// lines (all sides HEART) make 4; plus 1 profession name gives 89.
		assertEquals(80 + 2 * 4 + 1, texts.size());
		// A text that still holds a namespace is taken as a translation key with no English text.
		texts.forEach(text -> assertFalse(text.contains("prettierflowerpots") || text.contains("minecraft"), text));
	}

	@Test
	void placedSidesGoIntoThePotAndPickAndSavingKeepThem() {
		SherdSides sides = new SherdSides(ANGLER, Optional.empty(), HEART);
		for (Block block : List.of(PfpBlocks.SHERD_FLOWER_POT, PfpBlocks.HANGING_SHERD_FLOWER_POT)) {
			ServerLevel level = Game.level();
			// Standing pots go on GROUND's top face and hanging ones under CEILING's bottom face;
			// both are expected at POS.
			use(level, new Player(Direction.NORTH), pot(block, sides), block == PfpBlocks.SHERD_FLOWER_POT ? GROUND : CEILING, block == PfpBlocks.SHERD_FLOWER_POT ? Direction.UP : Direction.DOWN);
			SherdFlowerPotBlockEntity pot = (SherdFlowerPotBlockEntity) level.getBlockEntity(POS);
			assertEquals(sides, pot.getSherds());
			// Pick-block with data included must give back the same item and sides.
			assertPot(block, sides, level.getBlockState(POS).getCloneItemStack(level, POS, true));

			// A second level gets the same block state, and its new block entity loads the saved
			// tag; the sides must survive the round trip.
			ServerLevel loading = new ServerLevel();
			loading.setBlock(POS, level.getBlockState(POS), 3);
			SherdFlowerPotBlockEntity loaded = (SherdFlowerPotBlockEntity) loading.getBlockEntity(POS);
			loaded.loadWithComponents(pot.saveWithoutMetadata(null));
			assertEquals(sides, loaded.getSherds());
		}
	}

	@Test
	void undecoratedPotPicksBareAClientKeepsNoSidesAndBadSidesLoadEmpty() {
		ServerLevel level = Game.level();
		Game.place(level, PfpBlocks.HANGING_SHERD_FLOWER_POT);
		SherdFlowerPotBlockEntity pot = (SherdFlowerPotBlockEntity) level.getBlockEntity(POS);
		assertEquals(SherdSides.EMPTY, pot.getSherds());
		// An undecorated pot picks as an item with no SHERD_SIDES component at all, rather than
		// one holding SherdSides.EMPTY.
		assertNull(level.getBlockState(POS).getCloneItemStack(level, POS, true).getOrDefault(PfpComponents.SHERD_SIDES, null));

		// Level(true) is a client level; placing a decorated pot there must leave the block
		// entity's sides empty.
		Level client = new Level(true);
		client.setBlock(GROUND, level.getBlockState(GROUND), 3);
		use(client, new Player(Direction.NORTH), pot(PfpBlocks.SHERD_FLOWER_POT, new SherdSides(HEART, HEART, HEART)), GROUND, Direction.UP);
		assertEquals(SherdSides.EMPTY, ((SherdFlowerPotBlockEntity) client.getBlockEntity(POS)).getSherds());

		// Worked example: left holds an unparsable id and front is absent, so both load empty,
		// while right parses to HEART; the valid side is kept rather than the load failing.
		CompoundTag tag = new CompoundTag();
		tag.putString("left", "Not an id!");
		tag.putString("right", "minecraft:heart_pottery_sherd");
		pot.loadWithComponents(tag);
		assertEquals(new SherdSides(Optional.empty(), Optional.empty(), HEART), pot.getSherds());
	}
}
