// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record Identifier(String namespace, String path) {
	/**
	 * An invalid string decodes to null here, whereas the game's codec reports a decode error.
	 */
	public static final Codec<Identifier> CODEC = json -> Identifier.tryParse(json.getAsString());

	public Identifier {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			throw new IllegalArgumentException("Invalid identifier: " + namespace + ":" + path);
		}
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public static Identifier tryParse(String id) {
		int colon = id.indexOf(':');
		try {
			return colon < 0 ? new Identifier("minecraft", id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String getNamespace() {
		return this.namespace;
	}

	public String getPath() {
		return this.path;
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
