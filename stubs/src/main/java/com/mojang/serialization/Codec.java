// Stand-in of DataFixerUpper for running the mod here.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.Optional;

public interface Codec<A> {
	A decode(JsonElement json);

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return json -> json.has(name) ? Optional.of(this.decode(json.get(name))) : Optional.empty();
	}
}
