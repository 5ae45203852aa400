/*
 * Draws the plant held by a custom flower pot and, for sherd pots, the decorated-pot side panels.
 * extractRenderState copies everything needed from the block entity into a
 * PfpFlowerPotRenderState. That includes a resolved block model for the plant, unless the pot's
 * block-state model already shows it. submit then reads only that state, drawing the plant from
 * its default block state with a separate cactus transform. Sherd sides reuse the vanilla
 * decorated pot side model, with pattern sprites looked up from sherd item ids.
 */
package com.syvano.prettierflowerpots.client;

import com.syvano.prettierflowerpots.block.PfpFlowerPotBlock;
import com.syvano.prettierflowerpots.block.PfpPottedPlant;
import com.syvano.prettierflowerpots.blockentity.PfpFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.blockentity.SherdFlowerPotBlockEntity;
import com.syvano.prettierflowerpots.component.SherdSides;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.DecoratedPotPattern;
import net.minecraft.world.level.block.entity.DecoratedPotPatterns;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class PfpFlowerPotBlockEntityRenderer<T extends PfpFlowerPotBlockEntity> implements BlockEntityRenderer<T, PfpFlowerPotRenderState> {

    /**
     * Sprite for the back face and for any side whose sherd id does not resolve to a pattern
     * sprite.
     */
    private static final SpriteId BLANK_SHERD_SIDE = new SpriteId(
        Sheets.DECORATED_POT_SHEET,
        Identifier.fromNamespaceAndPath("prettierflowerpots", "entity/decorated_pot/blank_sherd_pattern")
    );
    private final BlockModelResolver blockModelResolver;
    private final SpriteGetter sprites;
    private final ModelPart frontSherdSide;
    private final ModelPart backSherdSide;
    private final ModelPart leftSherdSide;
    private final ModelPart rightSherdSide;

    public PfpFlowerPotBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        // Resolves block states into model render states so plants can be drawn as full block
        // models.
        this.blockModelResolver = new BlockModelResolver(Minecraft.getInstance().getModelManager());
        this.sprites = context.sprites();
        // Bakes the vanilla decorated pot side layer once and keeps its four face parts for reuse
        // on every frame.
        ModelPart sherdSides = DecoratedPotRenderer.createSidesLayer().bakeRoot();
        this.frontSherdSide = sherdSides.getChild("front");
        this.backSherdSide = sherdSides.getChild("back");
        this.leftSherdSide = sherdSides.getChild("left");
        this.rightSherdSide = sherdSides.getChild("right");
    }

    @Override
    public PfpFlowerPotRenderState createRenderState() {
        return new PfpFlowerPotRenderState();
    }

    @Override
    public void extractRenderState(
            T blockEntity,
            PfpFlowerPotRenderState state,
            float tickProgress,
            Vec3 cameraPosition,
            @Nullable ModelFeatureRenderer.CrumblingOverlay crumblingOverlay
    ) {
        // Fills the shared fields, including lightCoords, which the sherd sides and the no-level
        // plant light fallback rely on.
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickProgress, cameraPosition, crumblingOverlay);

        Block content = blockEntity.getContent();
        BlockState potState = blockEntity.getBlockState();
        PfpPottedPlant pottedPlant = PfpPottedPlant.fromContent(content);
        // Plants already shown by the pot's block state model are not drawn again here
        boolean staticallyRendered =
            pottedPlant != PfpPottedPlant.EMPTY
                && potState.hasProperty(PfpFlowerPotBlock.POTTED_PLANT)
                && potState.getValue(PfpFlowerPotBlock.POTTED_PLANT) == pottedPlant;
        // Air here tells submit there is nothing to draw, covering both empty pots and plants the
        // block model already shows.
        BlockState contentState =
            content == null || content == Blocks.AIR || staticallyRendered
                ? Blocks.AIR.defaultBlockState()
                : content.defaultBlockState();

        state.setContentState(contentState);
        // Plant light is sampled at the block above the pot, and without a level the pot's own
        // light is reused.
        state.setContentLightCoords(
            blockEntity.getLevel() == null
                ? state.lightCoords
                : LevelRenderer.getLightCoords(
                    blockEntity.getLevel(),
                    blockEntity.getBlockPos().above()
                )
        );
        state.setStaticallyRendered(staticallyRendered);
        state.setCactus(content == Blocks.CACTUS);
        // Plain pots get empty sides and are then skipped by submitSherdSides through the
        // sherd-pot flag.
        boolean isSherdPot = blockEntity instanceof SherdFlowerPotBlockEntity;
        state.setSherdPot(isSherdPot);
        state.setSherdSides(
            isSherdPot
                ? ((SherdFlowerPotBlockEntity) blockEntity).getSherds()
                : SherdSides.EMPTY
        );
        // States without FACING default to north, which fixes the orientation of the sherd panels.
        state.setFacing(
            potState.hasProperty(PfpFlowerPotBlock.FACING)
                ? potState.getValue(PfpFlowerPotBlock.FACING)
                : Direction.NORTH
        );

        // Cleared first so that air content leaves no model behind from an earlier extraction.
        state.getContentModel().clear();
        if (!contentState.isAir()) {
            this.blockModelResolver.update(
                state.getContentModel(),
                contentState,
                BlockDisplayContext.create()
            );
        }
    }

    @Override
    public void submit(
            PfpFlowerPotRenderState state,
            PoseStack matrices,
            SubmitNodeCollector queue,
            CameraRenderState cameraState
    ) {
        BlockState content = state.getContentState();

        // A resolved model that turned out empty is skipped as well.
        if (
            !state.isStaticallyRendered()
                && content != null
                && !content.isAir()
                && !state.getContentModel().isEmpty()
        ) {
            matrices.pushPose();

            int contentLightCoords = state.getContentLightCoords();

            if (state.isCactus()) {
                // Maps the unit block to x and z from 0.375 to 0.625 and y from 0.3125 to 1.0. A
                // point at x 0 becomes 0.5 + 0.25 × (0 − 0.5) = 0.375, and y 1 becomes 0.3125 +
                // 0.6875 = 1.0.
                matrices.translate(0.5, 0.3125, 0.5);
                matrices.scale(0.25F, 0.6875F, 0.25F);
                matrices.translate(-0.5, 0.0, -0.5);
                state.getContentModel().submit(
                    matrices,
                    queue,
                    contentLightCoords,
                    OverlayTexture.NO_OVERLAY,
                    0
                );
            } else {
                // Same centring with a uniform 0.75 scale, so the block spans 0.125 to 0.875
                // across and 0.25 to 1.0 in height.
                matrices.translate(0.5, 0.25, 0.5);
                matrices.scale(0.75F, 0.75F, 0.75F);
                matrices.translate(-0.5, 0.0, -0.5);
                state.getContentModel().submit(
                    matrices,
                    queue,
                    contentLightCoords,
                    OverlayTexture.NO_OVERLAY,
                    0
                );
            }

            // Restores the pose so the sherd sides start from the block origin.
            matrices.popPose();
        }

        // Sherd sides are drawn even when no plant is drawn.
        this.submitSherdSides(state, matrices, queue);
    }

    private void submitSherdSides(PfpFlowerPotRenderState state, PoseStack matrices, SubmitNodeCollector queue) {
        SherdSides sherds = state.getSherdSides();
        if (!state.isSherdPot()) {
            return;
        }

        matrices.pushPose();
        // Scales around the vertical axis through the block centre with the floor kept at y 0,
        // then turns the panels to the pot's facing.
        matrices.translate(0.5, 0.0, 0.5);
        matrices.scale(0.43142858F, 0.3775F, 0.43142858F);
        matrices.translate(-0.5, 0.0, -0.5);
        matrices.mulPose(DecoratedPotRenderer.modelTransformation(state.getFacing()));
        this.submitSherdSide(this.frontSherdSide, sherds.front(), state.lightCoords, matrices, queue);
        // The back face always uses the blank sprite, because sherd pots store no back sherd.
        this.submitSherdSide(this.backSherdSide, Optional.empty(), state.lightCoords, matrices, queue);
        this.submitSherdSide(this.leftSherdSide, sherds.left(), state.lightCoords, matrices, queue);
        this.submitSherdSide(this.rightSherdSide, sherds.right(), state.lightCoords, matrices, queue);
        matrices.popPose();
    }

    private void submitSherdSide(
            ModelPart part,
            Optional<Identifier> sherdId,
            int light,
            PoseStack matrices,
            SubmitNodeCollector queue
    ) {
        // Any failed step of the lookup (absent id, no item, no pattern, or no sprite) leaves the
        // blank sprite in place.
        SpriteId sprite = BLANK_SHERD_SIDE;
        if (sherdId.isPresent()) {
            Item item = BuiltInRegistries.ITEM.getValue(sherdId.get());
            if (item != null) {
                ResourceKey<DecoratedPotPattern> pattern = DecoratedPotPatterns.getPatternFromItem(item);
                SpriteId patternSprite = pattern == null ? null : Sheets.getDecoratedPotSprite(pattern);
                if (patternSprite != null) {
                    sprite = patternSprite;
                }
            }
        }

        // All four panels use the pot's own light, not the light sampled above it for the plant.
        queue.submitModelPart(
            part,
            matrices,
            sprite.renderType(RenderTypes::entitySolid),
            light,
            OverlayTexture.NO_OVERLAY,
            this.sprites.get(sprite)
        );
    }
}
