/*
 * Checks the potter villager in two tests. The first reads the potter point-of-interest type and
 * profession from the registries. It requires that the type match every state of the standing
 * sherd pot but not the hanging one, that the profession accept it as held and acquirable job site
 * while rejecting a mason holder, and that the vanilla acquirable_job_site tag file list it. The
 * second calls the client mixin's texture handler through reflection and checks which village
 * types get a suffixed potter texture.
 */
package com.syvano.prettierflowerpots;

import static com.syvano.prettierflowerpots.Game.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvano.prettierflowerpots.mixin.client.VillagerProfessionLayerMixin;
import com.syvano.prettierflowerpots.registry.PfpBlocks;
import com.syvano.prettierflowerpots.registry.PfpVillagers;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Method;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.entity.state.VillagerDataHolderRenderState;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerData;
import net.minecraft.world.entity.npc.villager.VillagerProfession;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PotterTest {
	/**
	 * Runs once before both tests; the registry lookups and the mixin call below depend on what
	 * Game.start() sets up.
	 */
	@BeforeAll
	static void start() {
		Game.start();
	}

	@Test
	void potterTakesOnlyTheStandingSherdPotAsItsJobSite() throws Exception {
		PoiType poi = BuiltInRegistries.POINT_OF_INTEREST_TYPE.getValue(id("potter"));
		// Equal sizes together with containsAll on the next line mean the potter type matches
		// exactly the standing pot's states, with none extra.
		assertEquals(PfpBlocks.SHERD_FLOWER_POT.getStateDefinition().getPossibleStates().size(), poi.matchingStates().size());
		assertTrue(poi.matchingStates().containsAll(PfpBlocks.SHERD_FLOWER_POT.getStateDefinition().getPossibleStates()));
		assertFalse(poi.matchingStates().contains(PfpBlocks.HANGING_SHERD_FLOWER_POT.defaultBlockState()));
		// One ticket means a single villager can claim each pot.
		assertEquals(1, poi.maxTickets());
		assertEquals(2, poi.validRange());

		VillagerProfession potter = BuiltInRegistries.VILLAGER_PROFESSION.getValue(id("potter"));
		Holder<PoiType> potterPoi = BuiltInRegistries.POINT_OF_INTEREST_TYPE.wrapAsHolder(poi);
		// This holder is keyed as minecraft:mason and has no value; both predicates must reject
		// it.
		Holder<PoiType> masonPoi = new Holder<>(ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, Identifier.tryParse("mason")), null);
		assertTrue(potter.heldJobSite().test(potterPoi));
		assertTrue(potter.acquirableJobSite().test(potterPoi));
		assertFalse(potter.heldJobSite().test(masonPoi));
		assertFalse(potter.acquirableJobSite().test(masonPoi));

		// Reads the vanilla tag file from the test classpath; if the file is absent,
		// getResourceAsStream returns null and the test fails with a NullPointerException. The
		// check is a plain substring search for the quoted id.
		String jobSites = new String(getClass().getResourceAsStream("/data/minecraft/tags/point_of_interest_type/acquirable_job_site.json").readAllBytes());
		assertTrue(jobSites.contains("\"prettierflowerpots:potter\""));
	}

	/**
	 * Invokes the handler with an input texture, a village type in the minecraft namespace and a
	 * profession, and returns the texture the handler picks.
	 */
	private static Identifier texture(String original, String type, ResourceKey<VillagerProfession> profession) throws Exception {
		Method handler = Game.mixinHandler(VillagerProfessionLayerMixin.class, "prettierflowerpots$potterTextureForVillageType",
			Identifier.class, PoseStack.class, SubmitNodeCollector.class, int.class, LivingEntityRenderState.class, float.class, float.class);
		VillagerData data = new VillagerData(
			new Holder<>(ResourceKey.create(Registries.VILLAGER_TYPE, Identifier.fromNamespaceAndPath("minecraft", type)), null),
			new Holder<>(profession, null),
			1
		);
		// A local class gives the handler a render state that reports the villager data built
		// above.
		class State extends LivingEntityRenderState implements VillagerDataHolderRenderState {
			@Override
			public VillagerData getVillagerData() {
				return data;
			}
		}
		Object mixin = new VillagerProfessionLayerMixin() {
		};
		// Light and the two floats are zero; only the input texture and the state's villager data
		// carry test values.
		return (Identifier) handler.invoke(mixin, Identifier.tryParse(original), new PoseStack(), new SubmitNodeCollector(), 0, new State(), 0.0F, 0.0F);
	}

	@Test
	void listedVillageTypesGetTheirPotterTexture() throws Exception {
		// Worked example: potter.png with desert becomes potter_desert.png in the same folder, and
		// the zombie villager path with swamp becomes potter_swamp.png.
		Identifier desert = texture("prettierflowerpots:textures/entity/villager/profession/potter.png", "desert", PfpVillagers.POTTER);
		Identifier swamp = texture("prettierflowerpots:textures/entity/zombie_villager/profession/potter.png", "swamp", PfpVillagers.POTTER);
		assertEquals(id("textures/entity/villager/profession/potter_desert.png"), desert);
		assertEquals(id("textures/entity/zombie_villager/profession/potter_swamp.png"), swamp);
		// Both suffixed textures and the plain potter texture must exist under the mod's assets on
		// the classpath; the failure message names the missing id.
		for (Identifier png : new Identifier[] {desert, swamp, id("textures/entity/villager/profession/potter.png")}) {
			assertTrue(getClass().getResource("/assets/prettierflowerpots/" + png.getPath()) != null, png.toString());
		}

		String plains = "prettierflowerpots:textures/entity/villager/profession/potter.png";
		// Plains has no variant, so the texture comes back unchanged.
		assertEquals(plains, texture(plains, "plains", PfpVillagers.POTTER).toString());
		ResourceKey<VillagerProfession> mason = ResourceKey.create(Registries.VILLAGER_PROFESSION, Identifier.tryParse("mason"));
		String masonTexture = "minecraft:textures/entity/villager/profession/mason.png";
		// A mason in the desert also keeps its texture, so the variant applies only to the potter
		// profession.
		assertEquals(masonTexture, texture(masonTexture, "desert", mason).toString());
	}
}
