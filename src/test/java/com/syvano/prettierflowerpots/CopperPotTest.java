/*
 * Checks that copper pots age, take wax and are scraped like copper blocks while keeping their
 * facing and their plant. Each test puts a pot facing east at POS in a fresh level, then drives
 * random ticks or clicks with honeycomb and an axe, and reads back the block's registry name, its
 * facing and the block entity's content.
 */
package com.syvano.prettierflowerpots;

import static com.syvano.prettierflowerpots.Game.POS;
import static com.syvano.prettierflowerpots.Game.pot;
import static com.syvano.prettierflowerpots.Game.use;
import static com.syvano.prettierflowerpots.block.PfpFlowerPotBlock.FACING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CopperPotTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	/**
	 * FACING is set to east so the asserts can see that it survives each swap of block.
	 */
	private static ServerLevel levelWith(String pot) {
		ServerLevel level = Game.level();
		level.setBlock(POS, pot(pot).defaultBlockState().setValue(FACING, Direction.EAST), 3);
		return level;
	}

	/**
	 * Ticks until the state changes or 1000 ticks pass, so one call moves the pot at most one
	 * stage, and a pot that can't change stops at the cap.
	 */
	private static void randomTicks(ServerLevel level) {
		BlockState before = level.getBlockState(POS);
		for (int i = 0; i < 1000 && level.getBlockState(POS).equals(before); i++) {
			level.randomTick(POS);
		}
	}

	private static String name(ServerLevel level) {
		return BuiltInRegistries.BLOCK.getKey(level.getBlockState(POS).block()).getPath();
	}

	private static void assertPlantedPot(String name, ServerLevel level) {
		assertEquals(name, name(level));
		// Each swap to another stage's block keeps the facing and the block entity's plant.
		assertEquals(Direction.EAST, level.getBlockState(POS).getValue(FACING));
		assertSame(Blocks.POPPY, ((PfpFlowerPotBlockEntity) level.getBlockEntity(POS)).getContent());
	}

	@Test
	void randomTicksAgeAnUnwaxedPotOneStageAtATimeKeepingThePlant() {
		ServerLevel level = levelWith("copper_flower_pot");
		((PfpFlowerPotBlockEntity) level.getBlockEntity(POS)).setContent(Blocks.POPPY);
		// The second oxidized entry checks that a fully oxidized pot stays as it is through 1000
		// ticks.
		for (String next : new String[] {"exposed_copper_flower_pot", "weathered_copper_flower_pot", "oxidized_copper_flower_pot", "oxidized_copper_flower_pot"}) {
			randomTicks(level);
			assertPlantedPot(next, level);
		}
		ServerLevel waxed = levelWith("waxed_exposed_copper_flower_pot");
		// A waxed pot does not age over a full 1000 ticks.
		randomTicks(waxed);
		assertEquals("waxed_exposed_copper_flower_pot", name(waxed));
	}

	@Test
	void honeycombWaxesAndAnAxeStripsThenScrapesKeepingThePlant() {
		ServerLevel level = levelWith("weathered_copper_flower_pot");
		((PfpFlowerPotBlockEntity) level.getBlockEntity(POS)).setContent(Blocks.POPPY);
		Player player = new Player(Direction.NORTH);
		ItemStack honeycomb = new ItemStack(Items.HONEYCOMB, 2);
		ItemStack axe = new ItemStack(Items.IRON_AXE);
		// Waxing uses one of the two honeycombs.
		use(level, player, honeycomb, POS, Direction.UP);
		assertPlantedPot("waxed_weathered_copper_flower_pot", level);
		assertEquals(1, honeycomb.getCount());
		// The first axe use strips the wax, and the next two scrape weathered to exposed and
		// exposed to plain; each costs one point of durability, so damage reads 3 after three
		// uses.
		use(level, player, axe, POS, Direction.UP);
		assertPlantedPot("weathered_copper_flower_pot", level);
		use(level, player, axe, POS, Direction.UP);
		assertPlantedPot("exposed_copper_flower_pot", level);
		use(level, player, axe, POS, Direction.UP);
		assertPlantedPot("copper_flower_pot", level);
		assertEquals(3, axe.getDamageValue());
		// Plain unwaxed copper has nothing left to scrape, so neither the pot nor the axe's damage
		// changes.
		use(level, player, axe, POS, Direction.UP);
		assertEquals("copper_flower_pot", name(level));
		assertEquals(3, axe.getDamageValue());
	}

	@Test
	void creativeKeepsHoneycombAndAxeAndAWaxedPotTakesNoMoreWax() {
		ServerLevel level = levelWith("copper_flower_pot");
		Player player = new Player(Direction.NORTH);
		// instabuild is the creative flag that decides whether items are spent.
		player.getAbilities().instabuild = true;
		ItemStack honeycomb = new ItemStack(Items.HONEYCOMB);
		use(level, player, honeycomb, POS, Direction.UP);
		// The second click lands on a pot that is already waxed and takes no more wax, and
		// creative kept the one honeycomb anyway.
		use(level, player, honeycomb, POS, Direction.UP);
		assertEquals("waxed_copper_flower_pot", name(level));
		assertEquals(1, honeycomb.getCount());
		ItemStack axe = new ItemStack(Items.IRON_AXE);
		use(level, player, axe, POS, Direction.UP);
		// Stripping in creative leaves the axe undamaged.
		assertEquals("copper_flower_pot", name(level));
		assertEquals(0, axe.getDamageValue());
	}
}
