/*
 * Holds a snapshot of one flower pot that the renderer fills in extractRenderState and reads in
 * submit, so drawing never touches the block entity. The setters for object fields turn null into
 * air, empty sides or north, which keeps submit free of null checks.
 */
package com.syvano.prettierflowerpots.client;

import com.syvano.prettierflowerpots.component.SherdSides;

import net.minecraft.client.renderer.block.BlockModelRenderState;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class PfpFlowerPotRenderState extends BlockEntityRenderState {

    /**
     * Air means there is no plant to draw, either because the pot is empty or because its block
     * model already shows the plant.
     */
    private BlockState contentState = Blocks.AIR.defaultBlockState();
    /**
     * Final and reused; the renderer clears it before resolving a new plant model into it.
     */
    private final BlockModelRenderState contentModel = new BlockModelRenderState();
    /**
     * Light at the block above the pot, kept apart from the inherited lightCoords used for the
     * sherd sides.
     */
    private int contentLightCoords;
    /**
     * When true, submit draws no plant even if a content state is set.
     */
    private boolean staticallyRendered;
    private boolean cactus;
    private SherdSides sherdSides = SherdSides.EMPTY;
    private Direction facing = Direction.NORTH;
    /**
     * Decides whether side panels are drawn at all, since sherdSides alone cannot tell a plain pot
     * from a sherd pot with no sherds.
     */
    private boolean sherdPot;

    public BlockState getContentState() {
        return this.contentState;
    }

    public void setContentState(BlockState contentState) {
        this.contentState = contentState == null ? Blocks.AIR.defaultBlockState() : contentState;
    }

    public BlockModelRenderState getContentModel() {
        return this.contentModel;
    }

    public int getContentLightCoords() {
        return this.contentLightCoords;
    }

    public void setContentLightCoords(int contentLightCoords) {
        this.contentLightCoords = contentLightCoords;
    }

    public boolean isStaticallyRendered() {
        return this.staticallyRendered;
    }

    public void setStaticallyRendered(boolean staticallyRendered) {
        this.staticallyRendered = staticallyRendered;
    }

    public boolean isCactus() {
        return this.cactus;
    }

    public void setCactus(boolean cactus) {
        this.cactus = cactus;
    }

    public SherdSides getSherdSides() {
        return this.sherdSides;
    }

    public void setSherdSides(SherdSides sherdSides) {
        this.sherdSides = sherdSides == null ? SherdSides.EMPTY : sherdSides;
    }

    public Direction getFacing() {
        return this.facing;
    }

    public void setFacing(Direction facing) {
        this.facing = facing == null ? Direction.NORTH : facing;
    }

    public boolean isSherdPot() {
        return this.sherdPot;
    }

    public void setSherdPot(boolean sherdPot) {
        this.sherdPot = sherdPot;
    }
}
