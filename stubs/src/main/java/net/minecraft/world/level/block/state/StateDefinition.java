// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
	private final List<Property<?>> properties;
	private final Function<Map<Property<?>, Object>, S> factory;

	private StateDefinition(List<Property<?>> properties, Function<Map<Property<?>, Object>, S> factory) {
		this.properties = properties;
		this.factory = factory;
	}

	public S any() {
		Map<Property<?>, Object> values = new HashMap<>();
		this.properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
		return this.factory.apply(values);
	}

	/**
	 * Builds fresh states on every call, so they are not the instances any() or the block hold,
	 * unlike the game's fixed list.
	 */
	public List<S> getPossibleStates() {
		List<Map<Property<?>, Object>> combinations = List.of(Map.of());
		for (Property<?> property : this.properties) {
			List<Map<Property<?>, Object>> next = new ArrayList<>();
			for (Map<Property<?>, Object> combination : combinations) {
				for (Object value : property.getPossibleValues()) {
					Map<Property<?>, Object> values = new HashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			}
			combinations = next;
		}
		return combinations.stream().map(this.factory).toList();
	}

	public static final class Builder<O, S> {
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder<O, S> add(Property<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		public StateDefinition<O, S> create(Function<Map<Property<?>, Object>, S> factory) {
			return new StateDefinition<>(this.properties, factory);
		}
	}
}
