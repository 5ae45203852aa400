// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	/**
	 * The fixed seed repeats the same rolls each run, unlike the game.
	 */
	private final RandomSource random = RandomSource.create(0L);

	public ServerLevel() {
		super(false);
	}

	public void randomTick(BlockPos pos) {
		BlockState state = this.getBlockState(pos);
		if (state.isRandomlyTicking()) {
			state.randomTick(this, pos, this.random);
		}
	}
}
