/*
 * Looks up and swaps between copper pot blocks by their weathering stage and waxed flag, for both
 * aging over time and player use of honeycomb or axes. Every lookup goes through idFor, which
 * builds a registry id, and blockFor, which resolves it in PfpBlocks.ALL_POTS. An id with no
 * registered block gives an empty Optional, and that turns into "no change". transform does the
 * actual block swap and carries the potted plant across to the new block.
 */
package com.syvano.prettierflowerpots.block;

import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.registry.PfpBlocks;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.state.BlockState;

final class PfpCopperFlowerPotBehavior {
    private PfpCopperFlowerPotBehavior() {
    }

    /**
     * Gives the unwaxed block for the next weathering stage, keeping the current state's shared
     * properties. OXIDIZED is checked first because it is the last stage and has nothing after it.
     */
    static Optional<BlockState> nextState(BlockState state, boolean hanging, WeatherState weatherState) {
        if (weatherState == WeatherState.OXIDIZED) {
            return Optional.empty();
        }
        return blockFor(hanging, false, weatherState.next()).map(block -> block.withPropertiesOf(state));
    }

    /**
     * Runs the honeycomb check before the axe check. Honeycomb on an unwaxed pot waxes it at the
     * same stage. An axe removes wax if the pot is waxed, and otherwise scrapes it back one stage.
     * If neither applies, or no target block is registered, it returns TRY_WITH_EMPTY_HAND so the
     * caller can fall back to ordinary pot handling.
     */
    static InteractionResult useCopperItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, boolean hanging, boolean waxed, WeatherState weatherState) {
        if (stack.is(Items.HONEYCOMB) && !waxed) {
            Optional<Block> target = blockFor(hanging, true, weatherState);
            if (target.isPresent()) {
                transform(state, level, pos, target.get());
                // SUCCESS is returned on both sides, but the item is only used up on the server,
                // and never in creative (instabuild).
                if (!level.isClientSide() && !player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        if (stack.is(ItemTags.AXES)) {
            // A waxed pot loses its wax and keeps its stage. An unwaxed pot goes back one stage,
            // for example WEATHERED to EXPOSED.
            Optional<Block> target = waxed ? blockFor(hanging, false, weatherState) : previousBlock(hanging, weatherState);
            if (target.isPresent()) {
                transform(state, level, pos, target.get());
                if (!level.isClientSide() && !player.getAbilities().instabuild) {
                    stack.hurtAndBreak(1, player, hand);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    /**
     * UNAFFECTED is the first stage, so an unwaxed, unaffected pot cannot be scraped, and the axe
     * use falls through.
     */
    private static Optional<Block> previousBlock(boolean hanging, WeatherState weatherState) {
        if (weatherState == WeatherState.UNAFFECTED) {
            return Optional.empty();
        }
        return blockFor(hanging, false, weatherState.previous());
    }

    /**
     * A missing id becomes an empty Optional instead of null, so callers can treat an unregistered
     * combination as "no transition".
     */
    private static Optional<Block> blockFor(boolean hanging, boolean waxed, WeatherState weatherState) {
        Block block = PfpBlocks.ALL_POTS.get(idFor(hanging, waxed, weatherState));
        return block == null ? Optional.empty() : Optional.of(block);
    }

    /**
     * Prefixes are added in a fixed order: hanging, then waxed, then the stage. For example,
     * hanging, waxed and EXPOSED give "hanging_waxed_exposed_copper_flower_pot". UNAFFECTED adds
     * no stage prefix, so an unwaxed, non-hanging, unaffected pot gives "copper_flower_pot".
     */
    private static String idFor(boolean hanging, boolean waxed, WeatherState weatherState) {
        StringBuilder id = new StringBuilder();
        if (hanging) {
            id.append("hanging_");
        }
        if (waxed) {
            id.append("waxed_");
        }
        if (weatherState == WeatherState.EXPOSED) {
            id.append("exposed_");
        } else if (weatherState == WeatherState.WEATHERED) {
            id.append("weathered_");
        } else if (weatherState == WeatherState.OXIDIZED) {
            id.append("oxidized_");
        }
        id.append("copper_flower_pot");
        return id.toString();
    }

    private static void transform(BlockState state, Level level, BlockPos pos, Block target) {
        if (!level.isClientSide()) {
            // The plant is read before setBlock, because the replacement block gets its own block
            // entity. AIR stands for an empty pot.
            Block content = Blocks.AIR;
            if (level.getBlockEntity(pos) instanceof PfpFlowerPotBlockEntity pot) {
                content = pot.getContent();
            }
            // UPDATE_ALL updates neighbours and sends the change to clients.
            level.setBlock(pos, target.withPropertiesOf(state), Block.UPDATE_ALL);
            // The saved plant is only written back when there was one, and only if the new block
            // at pos is still a flower pot entity.
            if (content != Blocks.AIR && level.getBlockEntity(pos) instanceof PfpFlowerPotBlockEntity pot) {
                pot.setContent(content);
            }
        }
    }
}
