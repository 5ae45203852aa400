/*
 * Mod entry point: when the loader calls onInitialize, it runs the mod's five registry init steps
 * in a fixed sequence and then logs one line saying the mod has loaded.
 */
package com.syvano.prettierflowerpots;

import com.syvano.prettierflowerpots.registry.PfpBlockEntities;
import com.syvano.prettierflowerpots.registry.PfpBlocks;
import com.syvano.prettierflowerpots.registry.PfpComponents;
import com.syvano.prettierflowerpots.registry.PfpRecipes;
import com.syvano.prettierflowerpots.registry.PfpVillagers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrettierFlowerPots implements ModInitializer {
	public static final String MOD_ID = "prettierflowerpots";
	/**
	 * Logger named by the mod id and public, so other mod classes can log under the same name.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		PfpComponents.init();
		PfpBlocks.init();
		PfpVillagers.init();
		PfpBlockEntities.init();
		PfpRecipes.init();
		LOGGER.info("Prettier Flower Pots loaded.");
	}
}
