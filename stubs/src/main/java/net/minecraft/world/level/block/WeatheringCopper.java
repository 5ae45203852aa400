// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper {
	WeatherState getAge();

	Optional<BlockState> getNext(BlockState state);

	default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// The game also scans nearby copper to scale this chance; here the chance is fixed.
		if (random.nextFloat() < 0.05688889F) {
			this.getNext(state).ifPresent(next -> level.setBlock(pos, next, Block.UPDATE_ALL));
		}
	}

	enum WeatherState {
		UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

		public WeatherState next() {
			return values()[Math.min(this.ordinal() + 1, 3)];
		}

		public WeatherState previous() {
			return values()[Math.max(this.ordinal() - 1, 0)];
		}
	}
}
