// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public List<T> getPossibleValues() {
		return this.values;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
