/*
 * Checks that loading the mod registers its data component, 80 pot blocks with their items, two
 * block entity types, a potter point of interest and profession and a recipe serializer, all under
 * the mod's namespace, and that the client side wires up the creative tab, the block tint and the
 * renderers. Every test reads global registries that Game's static block fills once before any
 * test runs.
 */
package com.syvano.prettierflowerpots;

import static com.syvano.prettierflowerpots.Game.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvano.prettierflowerpots.block.SherdFlowerPotBlockItem;
import com.syvano.prettierflowerpots.client.PfpFlowerPotBlockEntityRenderer;
import com.syvano.prettierflowerpots.registry.PfpBlockEntities;
import com.syvano.prettierflowerpots.registry.PfpBlocks;
import com.syvano.prettierflowerpots.registry.PfpComponents;
import com.syvano.prettierflowerpots.registry.PfpRecipes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.StreamSupport;

import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	@Test
	void loadRegistersEveryPartUnderTheModsIds() throws Exception {
		assertSame(PfpComponents.SHERD_SIDES, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(id("sherd_sides")));
		assertEquals(80, PfpBlocks.ALL_POTS.size());
		PfpBlocks.ALL_POTS.forEach((name, pot) -> {
			// A name ending in sherd_flower_pot marks a sherd pot; only those get the sherd item
			// class and the sherd block entity type, and every other pot gets the plain type.
			boolean sherd = name.endsWith("sherd_flower_pot");
			assertSame(pot, BuiltInRegistries.BLOCK.getValue(id(name)));
			assertSame(pot.asItem(), BuiltInRegistries.ITEM.getValue(id(name)));
			assertEquals(sherd, pot.asItem() instanceof SherdFlowerPotBlockItem, name);
			// The name argument labels the failing pot in the assertion message.
			assertEquals(!sherd, PfpBlockEntities.FLOWER_POT.isValid(pot.defaultBlockState()), name);
			assertEquals(sherd, PfpBlockEntities.SHERD_FLOWER_POT.isValid(pot.defaultBlockState()), name);
		});
		assertSame(PfpBlockEntities.FLOWER_POT, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("flower_pot")));
		assertSame(PfpBlockEntities.SHERD_FLOWER_POT, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("sherd_flower_pot")));
		assertNotNull(BuiltInRegistries.POINT_OF_INTEREST_TYPE.getValue(id("potter")));
		assertNotNull(BuiltInRegistries.VILLAGER_PROFESSION.getValue(id("potter")));
		assertSame(PfpRecipes.SHERD_FLOWER_POT_SERIALIZER, BuiltInRegistries.RECIPE_SERIALIZER.getValue(id("crafting_special_sherd_flower_pot")));
		// The load message is read back from the log file the launch writes.
		assertTrue(Files.readString(Path.of("target/mod.log")).contains("Prettier Flower Pots loaded."));
	}

	@Test
	void functionalBlocksTabGetsEveryPotInRegistrationOrder() {
		List<Item> tab = new ArrayList<>();
		// Firing the functional blocks tab's event with a collecting output records every item the
		// mod adds to that tab.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).invoker().modifyOutput(item -> tab.add(item.asItem()));
		// The mod's items in the registry's iteration order; the tab has to match them item for
		// item and in the same order.
		List<Item> registered = StreamSupport.stream(BuiltInRegistries.ITEM.spliterator(), false)
			.filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("prettierflowerpots"))
			.toList();
		assertEquals(registered, tab);
	}

	@Test
	void clientGivesEveryPotTheGrassTintAndBothTypesTheRenderer() {
		// Each pot has the grass tint as its one and only tint source.
		PfpBlocks.ALL_POTS.values().forEach(pot -> assertEquals(List.of(BlockTintSources.grass()), BlockColorRegistry.get(pot)));
		Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(TextureAtlasSprite::new));
		// Both block entity types are drawn by the same renderer class.
		assertInstanceOf(PfpFlowerPotBlockEntityRenderer.class, renderers.get(PfpBlockEntities.FLOWER_POT));
		assertInstanceOf(PfpFlowerPotBlockEntityRenderer.class, renderers.get(PfpBlockEntities.SHERD_FLOWER_POT));
	}
}
