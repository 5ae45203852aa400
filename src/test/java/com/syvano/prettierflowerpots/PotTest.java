/*
 * Checks placing, outlines, hanging chains, planting and taking back, and how a pot's plant is
 * saved, loaded and sent to clients. Each test builds a level with stone at GROUND and CEILING,
 * acts as a player clicking a face through Game.use, and reads the block state at POS, its outline
 * boxes or the block entity's content. A pot at POS either stands on GROUND or hangs from CEILING.
 */
package com.syvano.prettierflowerpots;

import static com.syvano.prettierflowerpots.Game.CEILING;
import static com.syvano.prettierflowerpots.Game.GROUND;
import static com.syvano.prettierflowerpots.Game.POS;
import static com.syvano.prettierflowerpots.Game.pot;
import static com.syvano.prettierflowerpots.Game.use;
import static com.syvano.prettierflowerpots.block.PfpFlowerPotBlock.FACING;
import static com.syvano.prettierflowerpots.block.PfpFlowerPotBlock.POTTED_PLANT;
import static com.syvano.prettierflowerpots.block.PfpFlowerPotBlock.WATERLOGGED;
import static com.syvano.prettierflowerpots.block.PfpHangingFlowerPotBlock.ATTACHED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvano.prettierflowerpots.block.PfpPottedPlant;
import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PotTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	/**
	 * Block.box takes sixteenths; its single box is the AABB form that getShape's boxes are
	 * compared against.
	 */
	private static AABB box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return Block.box(minX, minY, minZ, maxX, maxY, maxZ).boxes().get(0);
	}

	/**
	 * Clicking the top of GROUND or the bottom of CEILING puts the pot at POS, which is read back.
	 */
	private static BlockState placeBy(Player player, String pot, BlockPos clicked, Direction face) {
		ServerLevel level = Game.level();
		use(level, player, new ItemStack(pot(pot)), clicked, face);
		return level.getBlockState(POS);
	}

	@Test
	void standingPotFacesThePlayerTakesWaterAndAWindowBoxLiesAlongItsFacing() {
		for (String name : List.of("white_terracotta_flower_pot", "mossy_flower_pot", "large_flower_pot", "copper_flower_pot", "sherd_flower_pot")) {
			// A player facing east places a pot that faces west, back toward them.
			BlockState state = placeBy(new Player(Direction.EAST), name, GROUND, Direction.UP);
			assertSame(pot(name), state.block());
			assertEquals(Direction.WEST, state.getValue(FACING));
			assertEquals(false, state.getValue(WATERLOGGED));
			assertEquals(PfpPottedPlant.EMPTY, state.getValue(POTTED_PLANT));
			// Standing pots of each kind listed, sherd and copper included, share the 6 by 6 by 6
			// outline centred in the block.
			assertEquals(List.of(box(5, 0, 5, 11, 6, 11)), state.getShape(null, POS).boxes());
		}
		ServerLevel level = Game.level();
		// Water at POS before placing makes the pot waterlogged, and the block then reports water
		// as its fluid.
		level.setBlock(POS, Blocks.WATER.defaultBlockState(), 3);
		Game.place(level, pot("cracked_flower_pot"));
		assertEquals(true, level.getBlockState(POS).getValue(WATERLOGGED));
		assertSame(Fluids.WATER, level.getFluidState(POS).getType());

		// A player facing south gives a box facing north, on the Z axis, so it lies along X from 1
		// to 15; a player facing west gives a box facing east that lies along Z.
		assertEquals(List.of(box(1, 0, 5, 15, 5, 11)), placeBy(new Player(Direction.SOUTH), "window_flower_box", GROUND, Direction.UP).getShape(null, POS).boxes());
		assertEquals(List.of(box(5, 0, 1, 11, 5, 15)), placeBy(new Player(Direction.WEST), "window_flower_box", GROUND, Direction.UP).getShape(null, POS).boxes());
	}

	@Test
	void hangingPotTakesTwoChainsUnderAFullFaceElseOne() {
		Player player = new Player(Direction.NORTH);
		// Under full stone and not sneaking, ATTACHED stays false and the outline is the pot plus
		// two chains: three boxes.
		BlockState doubleChain = placeBy(player, "hanging_flower_pot", CEILING, Direction.DOWN);
		assertEquals(false, doubleChain.getValue(ATTACHED));
		assertEquals(3, doubleChain.getShape(null, POS).boxes().size());
		BlockState box = placeBy(player, "hanging_window_flower_box", CEILING, Direction.DOWN);
		// The hanging window box's two chains rise from its top at y=5 to the ceiling at y=16.
		assertEquals(List.of(box(1, 0, 5, 15, 5, 11), box(3, 5, 7, 5, 16, 9), box(11, 5, 7, 13, 16, 9)), box.getShape(null, POS).boxes());

		// Sneaking while placing sets ATTACHED and leaves one chain, so two boxes.
		player.setShiftKeyDown(true);
		BlockState sneaking = placeBy(player, "hanging_red_terracotta_flower_pot", CEILING, Direction.DOWN);
		assertEquals(true, sneaking.getValue(ATTACHED));
		assertEquals(2, sneaking.getShape(null, POS).boxes().size());

		ServerLevel level = Game.level();
		// A cactus above has no full bottom face, so ATTACHED is set even without sneaking.
		level.setBlock(CEILING, Blocks.CACTUS.defaultBlockState(), 3);
		use(level, new Player(Direction.NORTH), new ItemStack(pot("hanging_flower_pot")), CEILING, Direction.DOWN);
		assertEquals(true, level.getBlockState(POS).getValue(ATTACHED));

		// With no block above POS a hanging pot can't survive there, so placing fails and POS
		// stays air.
		ServerLevel empty = new ServerLevel();
		assertEquals(InteractionResult.FAIL, use(empty, player, new ItemStack(pot("hanging_flower_pot")), CEILING, Direction.DOWN));
		assertTrue(empty.getBlockState(POS).isAir());
	}

	@Test
	void plantingUsesOneItemAndAnEmptyHandTakesThePlantBackOrDropsItWhenFull() {
		ServerLevel level = Game.level();
		Game.place(level, pot("white_terracotta_flower_pot"));
		PfpFlowerPotBlockEntity pot = (PfpFlowerPotBlockEntity) level.getBlockEntity(POS);
		Player player = new Player(Direction.NORTH);
		ItemStack poppies = new ItemStack(Items.POPPY, 2);

		// Planting from a stack of two uses one poppy and sets POTTED_PLANT to match the content.
		assertEquals(InteractionResult.SUCCESS, use(level, player, poppies, POS, Direction.UP));
		assertSame(Blocks.POPPY, pot.getContent());
		assertEquals(PfpPottedPlant.POPPY, level.getBlockState(POS).getValue(POTTED_PLANT));
		assertEquals(1, poppies.getCount());

		// A pottable item on a full pot changes nothing.
		use(level, player, new ItemStack(Items.DANDELION), POS, Direction.UP);
		assertSame(Blocks.POPPY, pot.getContent());

		// An empty hand takes the poppy back into the first inventory slot and resets the state to
		// EMPTY.
		use(level, player, ItemStack.EMPTY, POS, Direction.UP);
		assertTrue(pot.isEmpty());
		assertEquals(PfpPottedPlant.EMPTY, level.getBlockState(POS).getValue(POTTED_PLANT));
		assertSame(Items.POPPY, player.getInventory().get(0).getItem());

		use(level, player, poppies, POS, Direction.UP);
		// Fill the inventory with stone until addItem refuses, so the next plant taken back has to
		// be dropped.
		while (player.addItem(new ItemStack(Items.STONE))) {
		}
		use(level, player, ItemStack.EMPTY, POS, Direction.UP);
		assertSame(Items.POPPY, player.getDropped().get(0).getItem());
	}

	@Test
	void creativeKeepsTheItemAndOnlyPottablePlantsGoIn() {
		ServerLevel level = Game.level();
		Game.place(level, pot("large_flower_pot"));
		PfpFlowerPotBlockEntity pot = (PfpFlowerPotBlockEntity) level.getBlockEntity(POS);
		Player player = new Player(Direction.NORTH);

		ItemStack stone = new ItemStack(Items.STONE);
		// Stone can't be potted, so the click falls through to the empty-hand path, which does
		// nothing on an empty pot; the stone is not used and nothing reaches the inventory.
		use(level, player, stone, POS, Direction.UP);
		use(level, player, ItemStack.EMPTY, POS, Direction.UP);
		assertTrue(pot.isEmpty());
		assertEquals(1, stone.getCount());
		assertTrue(player.getInventory().isEmpty());

		player.getAbilities().instabuild = true;
		ItemStack modded = new ItemStack(Game.MODDED_PLANT);
		// The modded plant is pottable through the extra tag but has no POTTED_PLANT value, so the
		// state stays EMPTY; creative keeps the stack at one.
		use(level, player, modded, POS, Direction.UP);
		assertSame(Game.MODDED_PLANT, pot.getContent());
		assertEquals(PfpPottedPlant.EMPTY, level.getBlockState(POS).getValue(POTTED_PLANT));
		assertEquals(1, modded.getCount());
	}

	@Test
	void plantIsSavedLoadedAndSentToClientsAndTheStateFollowsOnceInALevelAndABadIdLoadsEmpty() {
		ServerLevel level = Game.level();
		Game.place(level, pot("orange_terracotta_flower_pot"));
		PfpFlowerPotBlockEntity pot = (PfpFlowerPotBlockEntity) level.getBlockEntity(POS);
		pot.setContent(Blocks.OAK_SAPLING);
		CompoundTag saved = pot.saveWithoutMetadata(null);
		// The content is saved as its block id under "content", and the update tag and update
		// packet carry the same id to clients.
		assertEquals("minecraft:oak_sapling", saved.getStringOr("content", ""));
		assertEquals("minecraft:oak_sapling", pot.getUpdateTag(null).getStringOr("content", ""));

		assertEquals("minecraft:oak_sapling", ((ClientboundBlockEntityDataPacket) pot.getUpdatePacket()).tag().getStringOr("content", ""));

		ServerLevel loading = new ServerLevel();
		loading.setBlock(POS, pot("orange_terracotta_flower_pot").defaultBlockState(), 3);
		PfpFlowerPotBlockEntity loaded = (PfpFlowerPotBlockEntity) loading.getBlockEntity(POS);
		// Loading sets the content but not the block state, which stays EMPTY until the first
		// block entity tick brings POTTED_PLANT in line.
		loaded.loadWithComponents(saved);
		assertSame(Blocks.OAK_SAPLING, loaded.getContent());
		assertEquals(PfpPottedPlant.EMPTY, loading.getBlockState(POS).getValue(POTTED_PLANT));
		loading.tickBlockEntities();
		assertEquals(PfpPottedPlant.OAK_SAPLING, loading.getBlockState(POS).getValue(POTTED_PLANT));
		// Resetting the state by hand and ticking again leaves it EMPTY, so the sync runs once
		// after a load and not on every tick.
		loading.setBlock(POS, loading.getBlockState(POS).setValue(POTTED_PLANT, PfpPottedPlant.EMPTY), 3);
		loading.tickBlockEntities();
		assertEquals(PfpPottedPlant.EMPTY, loading.getBlockState(POS).getValue(POTTED_PLANT));

		// A blank or unparsable id loads as an empty pot instead of failing.
		for (String id : List.of("", "Not an id!")) {
			saved.putString("content", id);
			loaded.loadWithComponents(saved);
			assertTrue(loaded.isEmpty(), id);
		}
	}
}
