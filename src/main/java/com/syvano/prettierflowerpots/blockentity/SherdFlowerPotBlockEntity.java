/*
 * Extends the flower pot entity with sherd identifiers for its front, left and right faces and
 * saves them next to the inherited content. Every setChanged also pushes a block update, so sherd
 * and content edits reach clients through the inherited update packet.
 */
package com.syvano.prettierflowerpots.blockentity;

import com.syvano.prettierflowerpots.component.SherdSides;
import com.syvano.prettierflowerpots.registry.PfpBlockEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class SherdFlowerPotBlockEntity extends PfpFlowerPotBlockEntity {

    /**
     * Each side is an optional item id, and no back side is stored.
     */
    private SherdSides sherds = SherdSides.EMPTY;

    public SherdFlowerPotBlockEntity(BlockPos pos, BlockState state) {
        super(PfpBlockEntities.SHERD_FLOWER_POT, pos, state);
    }

    public SherdSides getSherds() {
        return this.sherds;
    }

    public void setSherds(SherdSides sherds) {
        this.sherds = sherds == null ? SherdSides.EMPTY : sherds;
        // This call goes through the override below, which also sends the block update.
        this.setChanged();
    }

    @Override
    public void setChanged() {
        super.setChanged();
        // Before the entity is in a level there is nothing to notify, so only the base bookkeeping
        // runs.
        if (this.level == null) {
            return;
        }

        BlockState state = this.getBlockState();
        this.level.sendBlockUpdated(this.worldPosition, state, state, Block.UPDATE_ALL);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        // An absent side is written as an empty string, and parse reads that back as
        // Optional.empty().
        output.putString("front", this.sherds.front().map(Object::toString).orElse(""));
        output.putString("left", this.sherds.left().map(Object::toString).orElse(""));
        output.putString("right", this.sherds.right().map(Object::toString).orElse(""));
        super.saveAdditional(output);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        // Reads the inherited content first, which also flags the deferred plant sync for sherd
        // pots.
        super.loadAdditional(input);
        this.sherds = new SherdSides(
            parse(input.getStringOr("front", "")),
            parse(input.getStringOr("left", "")),
            parse(input.getStringOr("right", ""))
        );
    }

    private static Optional<Identifier> parse(String id) {
        // Blank text and ids that tryParse rejects both become an empty side instead of an error.
        return id == null || id.isBlank() ? Optional.empty() : Optional.ofNullable(Identifier.tryParse(id));
    }
}
