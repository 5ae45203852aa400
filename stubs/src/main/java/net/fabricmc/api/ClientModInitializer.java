// Stand-in of Fabric Loader for running the mod here.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
