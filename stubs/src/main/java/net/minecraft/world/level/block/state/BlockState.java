// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block block, Map<Property<?>, Object> values) {
	public boolean isAir() {
		return this.block == Blocks.AIR;
	}

	public boolean is(TagKey<Block> tag) {
		return BuiltInRegistries.BLOCK.isTagged(tag, this.block);
	}

	public boolean hasProperty(Property<?> property) {
		return this.values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(Property<T> property) {
		if (!this.hasProperty(property)) {
			throw new IllegalArgumentException("No property " + property + " in " + this);
		}
		return (T) this.values.get(property);
	}

	public <T, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Object> values = new HashMap<>(this.values);
		// Any value is accepted here; the game rejects one outside the property's possible values.
		if (values.put(property, value) == null) {
			throw new IllegalArgumentException("No property " + property + " in " + this);
		}
		// Each call builds a new record, so states equal by value need not be the same object,
		// unlike the game's shared state instances.
		return new BlockState(this.block, values);
	}

	public VoxelShape getShape(BlockGetter level, BlockPos pos) {
		return this.block.getShape(this, level, pos, CollisionContext.empty());
	}

	public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
		// Always the outline shape here; the game asks the block for a separate collision shape.
		return this.getShape(level, pos);
	}

	public FluidState getFluidState() {
		return this.block.getFluidState(this);
	}

	public boolean canSurvive(LevelReader level, BlockPos pos) {
		return this.block.canSurvive(this, level, pos);
	}

	public boolean isRandomlyTicking() {
		return this.block.isRandomlyTicking(this);
	}

	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
		this.block.randomTick(this, level, pos, random);
	}

	public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return this.block.useItemOn(stack, this, level, hit.blockPos(), player, hand, hit);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return this.block.useWithoutItem(this, level, hit.blockPos(), player, hit);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, boolean includeData) {
		return this.block.getCloneItemStack(level, pos, this, includeData);
	}
}
