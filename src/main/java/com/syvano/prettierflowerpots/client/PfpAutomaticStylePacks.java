/*
 * Picks one of the mod's bundled texture-style packs from the ids of the active resource packs and
 * appends it to the pack list. The list is scanned from the end for a recognised name, and that
 * name is mapped to a style folder. The matching folder inside the mod is then wrapped as a
 * built-in pack and added last.
 */
package com.syvano.prettierflowerpots.client;

import com.syvano.prettierflowerpots.PrettierFlowerPots;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.PackSource;

public final class PfpAutomaticStylePacks {

    /**
     * Ids with this prefix mark packs added here, and finding one stops a second addition.
     */
    private static final String INTERNAL_PREFIX = "prettierflowerpots/internal/";

    private PfpAutomaticStylePacks() {
    }

    public static List<PackResources> appendMatchingStyle(List<PackResources> packs) {
        for (PackResources pack : packs) {
            if (pack.packId().startsWith(INTERNAL_PREFIX)) {
                return packs;
            }
        }

        // The topmost recognised pack decides the style
        for (int i = packs.size() - 1; i >= 0; i--) {
            String style = findStyle(packs.get(i).packId());
            if (style != null) {
                PrettierFlowerPots.LOGGER.info("Automatically applying internal texture style: {}", style);
                return appendInternalPack(packs, style);
            }
        }

        return packs;
    }

    private static String findStyle(String packId) {
        // For example, "Faithful 64x" lowercases and loses its non-alphanumerics to become
        // "faithful64x", which gives "faithful_64x".
        String normalized = packId.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        // This check runs before the others, so an id containing both barebones and faithful maps
        // to bare_bones_compat.
        if (normalized.contains("barebones")) {
            return "bare_bones_compat";
        }

        if (!normalized.contains("faithful")
            && !normalized.contains("f8thful")
            && !normalized.contains("failium")) {
            return null;
        }

        // Any 64 in the id selects the 64x style, and every other match falls back to 32x.
        return normalized.contains("64") ? "faithful_64x" : "faithful_32x";
    }

    private static List<PackResources> appendInternalPack(List<PackResources> packs, String style) {
        ModContainer mod = FabricLoader.getInstance()
            .getModContainer("prettierflowerpots")
            .orElseThrow();
        Optional<Path> path = mod.findPath("resourcepacks/" + style);
        // Without the bundled folder, the input list is returned unchanged.
        if (path.isEmpty()) {
            PrettierFlowerPots.LOGGER.warn("Missing internal texture style pack: {}", style);
            return packs;
        }

        PackLocationInfo location = new PackLocationInfo(
            INTERNAL_PREFIX + style,
            Component.literal("Prettier Flower Pots Internal Style"),
            PackSource.BUILT_IN,
            Optional.empty()
        );
        List<PackResources> extended = new ArrayList<>(packs);
        extended.add(new PathPackResources(location, path.get()));
        PrettierFlowerPots.LOGGER.info("Applying automatic texture style pack: {}", style);
        // Returns an unmodifiable copy with the style pack at the end.
        return List.copyOf(extended);
    }
}
