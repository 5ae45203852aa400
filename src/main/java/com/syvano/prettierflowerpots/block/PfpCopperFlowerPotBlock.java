/*
 * A copper flower pot block whose weathering stage and waxed flag are fixed when it is built.
 * Aging replaces it with a different block instance. Random ticks move unwaxed pots on to the next
 * stage through WeatheringCopper, and the potted plant is kept across the swap. Item use tries the
 * waxing and scraping rules first, and only then falls back to the parent pot's behaviour.
 */
package com.syvano.prettierflowerpots.block;

import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class PfpCopperFlowerPotBlock extends PfpFlowerPotBlock implements WeatheringCopper {
    /**
     * Each stage and waxed combination is its own block, so this never changes for an instance.
     */
    private final WeatherState weatherState;
    private final boolean waxed;

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        // The codec rebuilds the block with this instance's stage and waxed flag, so only
        // properties vary between decoded blocks.
        return simpleCodec(properties -> new PfpCopperFlowerPotBlock(weatherState, waxed, properties));
    }

    public PfpCopperFlowerPotBlock(WeatherState weatherState, boolean waxed, BlockBehaviour.Properties properties) {
        super(false, properties);
        this.weatherState = weatherState;
        this.waxed = waxed;
    }

    @Override
    public WeatherState getAge() {
        return weatherState;
    }

    @Override
    public Optional<BlockState> getNext(BlockState state) {
        // Waxed pots never age. Unwaxed ones ask the shared helper for the next stage, and it
        // returns empty at OXIDIZED.
        return waxed ? Optional.empty() : PfpCopperFlowerPotBehavior.nextState(state, false, weatherState);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Ticking is off in exactly the cases where getNext would return empty, so no random ticks
        // are spent on pots that cannot change.
        return !waxed && weatherState != WeatherState.OXIDIZED;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // changeOverTime decides whether the chance passes, then applies getNext. The next stage is
        // a new block with a new, empty block entity, so the plant is carried over to it.
        Block content = level.getBlockEntity(pos) instanceof PfpFlowerPotBlockEntity pot ? pot.getContent() : Blocks.AIR;
        this.changeOverTime(state, level, pos, random);
        // The plant is only restored if the pot is now empty. If the chance failed and the block
        // stayed the same, the original entity still holds its plant, so nothing is overwritten.
        if (content != Blocks.AIR && level.getBlockEntity(pos) instanceof PfpFlowerPotBlockEntity pot && pot.isEmpty()) {
            pot.setContent(content);
        }
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Copper transitions take precedence over potted-content handoffs so honeycomb/axes can still wax or scrape the container.
        InteractionResult result = PfpCopperFlowerPotBehavior.useCopperItemOn(stack, state, level, pos, player, hand, false, waxed, weatherState);
        // Anything other than TRY_WITH_EMPTY_HAND means the copper rules handled the item, so the
        // parent's planting logic is skipped.
        if (result != InteractionResult.TRY_WITH_EMPTY_HAND) {
            return result;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hit);
    }
}
