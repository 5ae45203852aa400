// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.npc.villager.VillagerData;

public interface VillagerDataHolderRenderState {
	VillagerData getVillagerData();
}
