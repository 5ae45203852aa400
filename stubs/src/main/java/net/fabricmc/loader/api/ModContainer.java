// Stand-in of Fabric Loader for running the mod here.
package net.fabricmc.loader.api;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

public record ModContainer(String id, Path root) {
	public Optional<Path> findPath(String file) {
		return Optional.of(this.root.resolve(file)).filter(Files::exists);
	}
}
