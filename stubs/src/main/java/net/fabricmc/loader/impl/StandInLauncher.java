// Stand-in of Fabric Loader for running the mod here. It starts the game's stand-in and the mod's entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.server.Bootstrap;

public final class StandInLauncher {
	public static void main(String[] args) throws Exception {
		launch();
	}

	public static void launch() throws Exception {
		Bootstrap.bootStrap();
		FabricLoader.getInstance().addMod(new ModContainer("minecraft", root("assets/minecraft/lang/en_us.json")));
		Path modRoot = root("fabric.mod.json");
		JsonObject json = JsonParser.parseString(Files.readString(modRoot.resolve("fabric.mod.json"))).getAsJsonObject();
		FabricLoader.getInstance().addMod(new ModContainer(json.get("id").getAsString(), modRoot));
		JsonObject entrypoints = json.getAsJsonObject("entrypoints");
		// Entrypoints are read only as plain class names, and the main and client entrypoints run
		// in one process; Fabric Loader also accepts entrypoints with language adapters.
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(entrypoint)).onInitialize();
		}
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(entrypoint)).onInitializeClient();
		}
	}

	private static Object create(JsonElement className) throws Exception {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	private static Path root(String resource) throws Exception {
		URI uri = StandInLauncher.class.getClassLoader().getResource(resource).toURI();
		if ("jar".equals(uri.getScheme())) {
			return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
		}
		Path path = Path.of(uri);
		for (int i = resource.split("/").length; i > 0; i--) {
			path = path.getParent();
		}
		return path;
	}
}
