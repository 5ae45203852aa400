// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	float nextFloat();

	static RandomSource create(long seed) {
		return new Random(seed)::nextFloat;
	}
}
