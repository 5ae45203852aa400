// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public final class DataComponentType<T> {
	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	public static final class Builder<T> {
		public Builder<T> persistent(Codec<T> codec) {
			return this;
		}

		public DataComponentType<T> build() {
			return new DataComponentType<>();
		}
	}
}
