/*
 * Crafts sherd flower pots whose SherdSides component records which pottery sherds sit on each
 * side. findMatch tries three layouts in a fixed order: a standing decorated pot, a hanging
 * decorated pot with an iron chain above the centre, and an existing sherd pot with an iron chain
 * placed directly above it. Both matches and assemble run findMatch, so the grid is recognised by
 * the same rules when checking and when building the result.
 */
package com.syvano.prettierflowerpots.recipe;

import com.syvano.prettierflowerpots.component.SherdSides;
import com.syvano.prettierflowerpots.registry.PfpBlocks;
import com.syvano.prettierflowerpots.registry.PfpComponents;
import com.syvano.prettierflowerpots.registry.PfpRecipes;

import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public final class SherdFlowerPotRecipe extends CustomRecipe {

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return findMatch(input).isPresent();
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        return findMatch(input).map(match -> {
            // The hanging flag comes from the layout that matched, so both chain layouts produce
            // the hanging block.
            ItemStack result = new ItemStack(match.hanging() ? PfpBlocks.HANGING_SHERD_FLOWER_POT : PfpBlocks.SHERD_FLOWER_POT);
            // For the chain-over-pot layout these are the existing pot's sides, so its sherds
            // carry over to the hanging pot.
            result.set(PfpComponents.SHERD_SIDES, match.sides());
            return result;
        }).orElse(ItemStack.EMPTY);
    }

    public RecipeSerializer<SherdFlowerPotRecipe> getSerializer() {
        return PfpRecipes.SHERD_FLOWER_POT_SERIALIZER;
    }

    private static Optional<RecipeMatch> findMatch(CraftingInput input) {
        // The standing shape needs two rows, so the loop stops at height - 2; on a 3x3 grid it
        // tries top rows 0 and 1.
        for (int y = 0; y <= input.height() - 2; y++) {
            SherdSides sides = readDecoratedShape(input, y, false);
            if (sides != null) return Optional.of(new RecipeMatch(false, sides));
        }

        // The hanging shape needs three rows, chain, sides and front, so a 3x3 grid only tries row
        // 0.
        for (int y = 0; y <= input.height() - 3; y++) {
            SherdSides sides = readDecoratedShape(input, y, true);
            if (sides != null) return Optional.of(new RecipeMatch(true, sides));
        }

        // The chain-over-pot layout may be in any column and needs no third column. onlyContains
        // rejects it if anything else is in the grid. A pot with no component counts as having no
        // sherds.
        for (int x = 0; x < input.width(); x++) {
            for (int y = 0; y <= input.height() - 2; y++) {
                ItemStack chain = input.getItem(x, y);
                ItemStack pot = input.getItem(x, y + 1);
                if (chain.is(Items.IRON_CHAIN) && pot.is(PfpBlocks.SHERD_FLOWER_POT.asItem()) && onlyContains(input, x, y, x, y + 1)) {
                    return Optional.of(new RecipeMatch(true, pot.getOrDefault(PfpComponents.SHERD_SIDES, SherdSides.EMPTY)));
                }
            }
        }

        return Optional.empty();
    }

    private static SherdSides readDecoratedShape(CraftingInput input, int topY, boolean hanging) {
        // With hanging and topY 0: chain at (1,0), left and right at (0,1) and (2,1), front at
        // (1,2).
        int sideY = topY + (hanging ? 1 : 0);
        int frontY = sideY + 1;
        // The columns used are fixed at 0, 1 and 2, so a grid narrower than three cannot hold the
        // shape.
        if (input.width() < 3 || frontY >= input.height()) return null;

        ItemStack left = input.getItem(0, sideY);
        ItemStack right = input.getItem(2, sideY);
        ItemStack front = input.getItem(1, frontY);

        if (hanging && !input.getItem(1, topY).is(Items.IRON_CHAIN)) return null;
        // Each of the three slots must hold a brick or a known sherd; an empty slot fails here.
        if (!isSideMaterial(left) || !isSideMaterial(right) || !isSideMaterial(front)) return null;

        // Every other cell must be empty, so any extra item breaks the match.
        boolean ok = hanging
            ? onlyContains(input, 0, sideY, 2, sideY, 1, frontY, 1, topY)
            : onlyContains(input, 0, sideY, 2, sideY, 1, frontY);
        if (!ok) return null;

        SherdSides sides = new SherdSides(sherdId(front), sherdId(left), sherdId(right));
        // Three bricks give no sherds and are rejected. One sherd on the left with two bricks
        // gives count 1 and is accepted.
        return sides.hasAny() ? sides : null;
    }

    /**
     * pairs is a flat list of x,y coordinates. Each non-empty cell must equal one listed pair.
     * Empty cells are skipped, so listed cells may be empty; callers check those cells themselves.
     */
    private static boolean onlyContains(CraftingInput input, int... pairs) {
        for (int y = 0; y < input.height(); y++) {
            for (int x = 0; x < input.width(); x++) {
                ItemStack stack = input.getItem(x, y);
                if (stack.isEmpty()) continue;

                boolean allowed = false;
                for (int i = 0; i < pairs.length; i += 2) {
                    if (pairs[i] == x && pairs[i + 1] == y) {
                        allowed = true;
                        break;
                    }
                }
                if (!allowed) return false;
            }
        }
        return true;
    }

    private static Optional<Identifier> sherdId(ItemStack stack) {
        // A brick or any unknown item gives an empty side, which leaves that side plain.
        return Optional.ofNullable(BuiltinSherds.idOf(stack));
    }

    private static boolean isSideMaterial(ItemStack stack) {
        return stack.is(Items.BRICK) || BuiltinSherds.idOf(stack) != null;
    }

    /**
     * Carries which block to build along with the sides to store on it.
     */
    private record RecipeMatch(boolean hanging, SherdSides sides) {
    }

    // Identify Minecraft's built-in sherds by item
    public static final class BuiltinSherds {
        /**
         * Only the items listed here are recognised. Any other item returns null, so it is neither
         * accepted as a side nor stored.
         */
        public static Identifier idOf(ItemStack stack) {
            if (stack.is(Items.ANGLER_POTTERY_SHERD)) return mc("angler_pottery_sherd");
            if (stack.is(Items.ARCHER_POTTERY_SHERD)) return mc("archer_pottery_sherd");
            if (stack.is(Items.ARMS_UP_POTTERY_SHERD)) return mc("arms_up_pottery_sherd");
            if (stack.is(Items.BLADE_POTTERY_SHERD)) return mc("blade_pottery_sherd");
            if (stack.is(Items.BREWER_POTTERY_SHERD)) return mc("brewer_pottery_sherd");
            if (stack.is(Items.BURN_POTTERY_SHERD)) return mc("burn_pottery_sherd");
            if (stack.is(Items.DANGER_POTTERY_SHERD)) return mc("danger_pottery_sherd");
            if (stack.is(Items.EXPLORER_POTTERY_SHERD)) return mc("explorer_pottery_sherd");
            if (stack.is(Items.FLOW_POTTERY_SHERD)) return mc("flow_pottery_sherd");
            if (stack.is(Items.FRIEND_POTTERY_SHERD)) return mc("friend_pottery_sherd");
            if (stack.is(Items.GUSTER_POTTERY_SHERD)) return mc("guster_pottery_sherd");
            if (stack.is(Items.HEART_POTTERY_SHERD)) return mc("heart_pottery_sherd");
            if (stack.is(Items.HEARTBREAK_POTTERY_SHERD)) return mc("heartbreak_pottery_sherd");
            if (stack.is(Items.HOWL_POTTERY_SHERD)) return mc("howl_pottery_sherd");
            if (stack.is(Items.MINER_POTTERY_SHERD)) return mc("miner_pottery_sherd");
            if (stack.is(Items.MOURNER_POTTERY_SHERD)) return mc("mourner_pottery_sherd");
            if (stack.is(Items.PLENTY_POTTERY_SHERD)) return mc("plenty_pottery_sherd");
            if (stack.is(Items.PRIZE_POTTERY_SHERD)) return mc("prize_pottery_sherd");
            if (stack.is(Items.SCRAPE_POTTERY_SHERD)) return mc("scrape_pottery_sherd");
            if (stack.is(Items.SHEAF_POTTERY_SHERD)) return mc("sheaf_pottery_sherd");
            if (stack.is(Items.SHELTER_POTTERY_SHERD)) return mc("shelter_pottery_sherd");
            if (stack.is(Items.SKULL_POTTERY_SHERD)) return mc("skull_pottery_sherd");
            if (stack.is(Items.SNORT_POTTERY_SHERD)) return mc("snort_pottery_sherd");
            return null;
        }

        private static Identifier mc(String path) {
            return Identifier.fromNamespaceAndPath("minecraft", path);
        }
    }
}
