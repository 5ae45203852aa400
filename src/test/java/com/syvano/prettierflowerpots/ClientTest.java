/*
 * Checks the client side: the resource reload hook that stacks an internal style pack over
 * matching packs, and what the block entity renderer submits for plain and sherd pots. Helpers
 * build pack lists, call the mixin handler through reflection as the reload would, and run a pot's
 * registered renderer for one frame, collecting what it submits.
 */
package com.syvano.prettierflowerpots;

import static com.syvano.prettierflowerpots.Game.POS;
import static com.syvano.prettierflowerpots.Game.pot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.blockentity.SherdFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.component.SherdSides;
import com.syvano.prettierflowerpots.mixin.client.ReloadableResourceManagerMixin;
import com.syvano.prettierflowerpots.registry.PfpBlocks;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	@SuppressWarnings("unchecked")
	private static List<PackResources> reload(List<PackResources> packs) throws Exception {
		// mixinHandler also asserts that the mixin is listed in the mixins config, so a handler
		// that would never be applied fails here.
		Method handler = Game.mixinHandler(ReloadableResourceManagerMixin.class, "prettierflowerpots$appendMatchingStyle", List.class);
		// The handler is an instance method of an abstract class, so an empty anonymous subclass
		// gives it a receiver; the list goes in as the reload's pack argument.
		return (List<PackResources>) handler.invoke(new ReloadableResourceManagerMixin() {
		}, packs);
	}

	private static List<PackResources> packs(String... ids) {
		// Each pack's id doubles as its title and its root path.
		return Arrays.stream(ids).<PackResources>map(id -> new PathPackResources(new PackLocationInfo(id, Component.literal(id), PackSource.BUILT_IN, Optional.empty()), Path.of(id))).toList();
	}

	/**
	 * The last pack in the list is the top of the stack, which is where the style pack is
	 * appended.
	 */
	private static String topOf(List<PackResources> packs) {
		return packs.get(packs.size() - 1).packId();
	}

	@Test
	void matchingPackAddsTheInternalStyleOnceOnTop() throws Exception {
		// One matching pack among two gives three packs, with the style pack third and backed by a
		// folder that holds pack.mcmeta.
		List<PackResources> reloaded = reload(packs("vanilla", "Bare-Bones Pack"));
		assertEquals(3, reloaded.size());
		assertEquals("prettierflowerpots/internal/bare_bones_compat", topOf(reloaded));
		assertTrue(Files.exists(((PathPackResources) reloaded.get(2)).root().resolve("pack.mcmeta")));
		// Reloading a list that already ends in the style pack returns that same list, so the pack
		// is not added twice.
		assertSame(reloaded, reload(reloaded));

		// With two matching packs the upper one picks the style: 'F8thful' on top gives
		// faithful_32x, and 'Faithful 64x' on top gives faithful_64x.
		assertEquals("prettierflowerpots/internal/faithful_32x", topOf(reload(packs("Faithful 64x", "F8thful"))));
		assertEquals("prettierflowerpots/internal/faithful_64x", topOf(reload(packs("F8thful", "Faithful 64x"))));
		List<PackResources> plain = packs("vanilla", "Fancy Leaves");
		// With no match, the very list passed in comes back.
		assertSame(plain, reload(plain));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static List<SubmitNodeCollector.Submission> draw(PfpFlowerPotBlockEntity pot) {
		BlockEntityRenderer renderer = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(TextureAtlasSprite::new)).get(pot.getType());
		BlockEntityRenderState state = renderer.createRenderState();
		renderer.extractRenderState(pot, state, 0.0F, Vec3.ZERO, null);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
		return collector.getSubmissions();
	}

	private static PfpFlowerPotBlockEntity clientPot(Block block) {
		// A client-side level, as the renderer would see it.
		Level level = new Level(true);
		level.setBlock(POS, block.defaultBlockState(), 3);
		return (PfpFlowerPotBlockEntity) level.getBlockEntity(POS);
	}

	@Test
	void rendererDrawsOnlyPlantsThatTheStateDoesNotShow() {
		PfpFlowerPotBlockEntity pot = clientPot(pot("white_terracotta_flower_pot"));
		pot.setContent(Blocks.POPPY);
		// Poppy has a POTTED_PLANT value, so the block model shows it and the renderer submits
		// nothing.
		assertTrue(draw(pot).isEmpty());

		// The modded plant has no POTTED_PLANT value, so the renderer draws its default state
		// itself, at 0.75 on each axis.
		pot.setContent(Game.MODDED_PLANT);
		List<SubmitNodeCollector.Submission> modded = draw(pot);
		assertEquals(1, modded.size());
		assertEquals(Game.MODDED_PLANT.defaultBlockState(), modded.get(0).what());
		assertEquals(new Vector3f(0.75F, 0.75F, 0.75F), modded.get(0).pose().getScale(new Vector3f()));

		CompoundTag cactus = new CompoundTag();
		cactus.putString("content", "minecraft:cactus");
		// Content loaded from a tag is drawn too, and a cactus gets its own per-axis scale: 0.25
		// wide and deep, 0.6875 tall.
		pot.loadWithComponents(cactus);
		assertEquals(new Vector3f(0.25F, 0.6875F, 0.25F), draw(pot).get(0).pose().getScale(new Vector3f()));
	}

	@Test
	void sherdPotDrawsFourSidesWithTheirPatterns() {
		SherdFlowerPotBlockEntity pot = (SherdFlowerPotBlockEntity) clientPot(PfpBlocks.HANGING_SHERD_FLOWER_POT);
		// Only the first slot holds a sherd.
		pot.setSherds(new SherdSides(Optional.of(Identifier.tryParse("angler_pottery_sherd")), Optional.empty(), Optional.empty()));
		List<Identifier> sprites = draw(pot).stream().map(submission -> submission.sprite().id().texture()).toList();
		Identifier blank = Game.id("entity/decorated_pot/blank_sherd_pattern");
		// Four sides are drawn in order: the angler pattern in the minecraft namespace, then the
		// mod's blank pattern for each side without a sherd.
		assertEquals(List.of(Identifier.tryParse("entity/decorated_pot/angler_pottery_pattern"), blank, blank, blank), sprites);
		// The blank pattern's texture has to ship in the mod's assets.
		assertTrue(ClientTest.class.getResource("/assets/prettierflowerpots/textures/" + blank.getPath() + ".png") != null);
	}
}
