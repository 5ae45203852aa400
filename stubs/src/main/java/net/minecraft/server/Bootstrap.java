// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.server;

import net.minecraft.world.item.Items;

public final class Bootstrap {
	public static void bootStrap() {
		Items.AIR.asItem();
	}
}
