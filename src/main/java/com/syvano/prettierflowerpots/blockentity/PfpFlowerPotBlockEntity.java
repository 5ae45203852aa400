/*
 * Stores the block a custom flower pot holds and keeps the pot's POTTED_PLANT block-state property
 * matching that block, so the block model can draw known plants statically. setContent syncs the
 * property at once. Loading only reads the content and flags a sync that
 * syncDisplayedPlantAfterLoad performs later. The saved data doubles as the client update tag, so
 * the content reaches clients through the block entity data packet.
 */
package com.syvano.prettierflowerpots.blockentity;

import com.syvano.prettierflowerpots.block.PfpFlowerPotBlock;
import com.syvano.prettierflowerpots.block.PfpPottedPlant;
import com.syvano.prettierflowerpots.registry.PfpBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class PfpFlowerPotBlockEntity extends BlockEntity {

    /**
     * Air means an empty pot; the setters and the loader never leave this field null.
     */
    private Block content = Blocks.AIR;
    /**
     * Starts true so a newly created entity also syncs its block state once through
     * syncDisplayedPlantAfterLoad.
     */
    private boolean displayStateSyncRequired = true;

    public PfpFlowerPotBlockEntity(BlockPos pos, BlockState state) {
        this(PfpBlockEntities.FLOWER_POT, pos, state);
    }

    protected PfpFlowerPotBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public Block getContent() {
        return this.content == null ? Blocks.AIR : this.content;
    }

    public boolean isEmpty() {
        return this.getContent() == Blocks.AIR;
    }

    public void setContent(Block content) {
        this.content = content == null ? Blocks.AIR : content;
        // The sync below happens now, so any pending after-load sync is cancelled.
        this.displayStateSyncRequired = false;
        this.setChanged();
        this.syncDisplayedPlant();

        if (this.level != null) {
            BlockState state = this.getBlockState();
            // Queues a client update for this position, so the block entity data is sent even when
            // the block state itself did not change.
            this.level.sendBlockUpdated(this.worldPosition, state, state, Block.UPDATE_ALL);
        }
    }

    public void syncDisplayedPlantAfterLoad() {
        // Runs at most once per load, and setContent also clears the flag.
        if (!this.displayStateSyncRequired) {
            return;
        }

        this.displayStateSyncRequired = false;
        this.syncDisplayedPlant();
    }

    private void syncDisplayedPlant() {
        // Skips entities not yet placed in a level and pots whose state has no POTTED_PLANT
        // property.
        if (this.level == null || !this.getBlockState().hasProperty(PfpFlowerPotBlock.POTTED_PLANT)) {
            return;
        }

        PfpPottedPlant plant = PfpPottedPlant.fromContent(this.getContent());
        BlockState state = this.getBlockState();
        // Writes only on a real change, because UPDATE_ALL notifies neighbours and sends the block to
        // clients
        if (state.getValue(PfpFlowerPotBlock.POTTED_PLANT) != plant) {
            this.level.setBlock(this.worldPosition, state.setValue(PfpFlowerPotBlock.POTTED_PLANT, plant), Block.UPDATE_ALL);
        }
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        Block block = this.getContent();
        // Empty pots write no key, and loading treats a missing key as air, so the round trip
        // still holds.
        if (block != Blocks.AIR) {
            output.putString("content", BuiltInRegistries.BLOCK.getKey(block).toString());
        }

        super.saveAdditional(output);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A missing key yields an empty string, which is handled like an explicit blank value.
        String id = input.getStringOr("content", "");
        if (id == null || id.isBlank()) {
            this.content = Blocks.AIR;
        } else {
            Identifier blockId = Identifier.tryParse(id);
            // A malformed id that tryParse rejects becomes air rather than failing the load.
            this.content = blockId == null ? Blocks.AIR : BuiltInRegistries.BLOCK.getValue(blockId);
            if (this.content == null) this.content = Blocks.AIR;
        }
        // The property sync is not done here; it waits for syncDisplayedPlantAfterLoad.
        this.displayStateSyncRequired = true;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider  registryLookup) {
        // Sends the full saved data, including the content, when a client first receives this
        // block entity.
        return this.saveWithoutMetadata(registryLookup);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
