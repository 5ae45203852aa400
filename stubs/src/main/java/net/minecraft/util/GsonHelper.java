// Stand-in of the game (26.x) for running the mod here. It reads the JSON files of the game and the mods.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public final class GsonHelper {
	/**
	 * Not in the game's GsonHelper: parses each file under any mod's folder whose relative path
	 * matches the pattern.
	 */
	public static List<JsonObject> readAll(String folder, String pattern) {
		List<JsonObject> result = new ArrayList<>();
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
			Optional<Path> root = mod.findPath(folder);
			if (root.isEmpty()) {
				continue;
			}
			try (Stream<Path> files = Files.walk(root.get())) {
				for (Path file : (Iterable<Path>) files::iterator) {
					if (root.get().relativize(file).toString().matches(pattern)) {
						result.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return result;
	}
}
