// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> idByValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		registry.add(id, value);
		return value;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		return register(registry, key.identifier(), value);
	}

	/**
	 * Only a repeated id throws; this stub never freezes, while the game's registries refuse new
	 * entries once frozen.
	 */
	private void add(Identifier id, T value) {
		if (this.byId.putIfAbsent(id, value) != null) {
			throw new IllegalStateException("Duplicate id " + id + " in " + this.key.identifier());
		}
		this.idByValue.put(value, id);
	}

	public Identifier getKey(T value) {
		return this.idByValue.get(value);
	}

	public T getValue(Identifier id) {
		return this.byId.get(id);
	}

	public Holder<T> wrapAsHolder(T value) {
		return new Holder<>(ResourceKey.create(this.key, this.getKey(value)), value);
	}

	public void bindTag(TagKey<T> tag, T value) {
		this.tags.computeIfAbsent(tag, t -> new HashSet<>()).add(value);
	}

	public boolean isTagged(TagKey<T> tag, T value) {
		return this.tags.getOrDefault(tag, Set.of()).contains(value);
	}

	@Override
	public Iterator<T> iterator() {
		return this.byId.values().iterator();
	}
}
