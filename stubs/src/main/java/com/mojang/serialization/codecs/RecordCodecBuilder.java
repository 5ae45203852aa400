// Stand-in of DataFixerUpper for running the mod here.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new P3<>(a.field, b.field, c.field);
		}
	}

	public record P3<O, A, B, C>(MapCodec<A> a, MapCodec<B> b, MapCodec<C> c) {
		public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
			// Decodes straight from JSON, where DataFixerUpper codecs return a DataResult.
			return json -> function.apply(this.a.decode(json.getAsJsonObject()), this.b.decode(json.getAsJsonObject()), this.c.decode(json.getAsJsonObject()));
		}
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}
}
