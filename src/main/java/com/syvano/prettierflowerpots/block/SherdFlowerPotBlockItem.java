/*
 * Item used for the sherd pot blocks that builds the stack's name and tooltip from its SHERD_SIDES
 * component. The name depends on how many sides hold a sherd and on whether the block is the
 * hanging variant. The tooltip lists each filled side in front, left, right order.
 */
package com.syvano.prettierflowerpots.block;

import com.syvano.prettierflowerpots.component.SherdSides;
import com.syvano.prettierflowerpots.registry.PfpComponents;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

public final class SherdFlowerPotBlockItem extends BlockItem {
	public SherdFlowerPotBlockItem(Block block, Item.Properties properties) {
		super(block, properties);
	}

	@Override
	public Component getName(ItemStack stack) {
		boolean hanging = getBlock() instanceof HangingSherdFlowerPotBlock;
		SherdSides sherds = stack.getOrDefault(PfpComponents.SHERD_SIDES, SherdSides.EMPTY);
		// With exactly one sherd, the first present side among front, left and right is named. For
		// example, minecraft:angler_pottery_sherd becomes the argument
		// item.minecraft.angler_pottery_sherd in the single-sherd name.
		if (sherds.count() == 1) {
			var only = sherds.front().or(sherds::left).or(sherds::right);
			if (only.isPresent()) {
				// Only the id's path is used, and the key is always placed under item.minecraft.
				String key = "item.minecraft." + only.get().getPath();
				String nameKey = hanging
					? "block.prettierflowerpots.single_hanging_sherd_flower_pot"
					: "block.prettierflowerpots.single_sherd_flower_pot";
				return Component.translatable(nameKey, Component.translatable(key));
			}
		}
		// Two or three sherds get a generic name that lists none of them; zero sherds fall back to
		// the block's normal name.
		if (sherds.count() >= 2) {
			return Component.translatable(
				hanging
					? "block.prettierflowerpots.hanging_sherd_flower_pot"
					: "block.prettierflowerpots.sherd_flower_pot"
			);
		}
		return super.getName(stack);
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> output, TooltipFlag flag) {
		SherdSides sherds = stack.getOrDefault(PfpComponents.SHERD_SIDES, SherdSides.EMPTY);
		appendSide(output, "front", sherds.front());
		appendSide(output, "left", sherds.left());
		appendSide(output, "right", sherds.right());
		// Sherd lines are emitted before the base tooltip lines.
		super.appendHoverText(stack, context, display, output, flag);
	}

	/**
	 * Each present side adds one gray line whose arguments are the translated side name and the
	 * sherd's item name; an empty Optional adds nothing.
	 */
	private static void appendSide(Consumer<Component> output, String side, Optional<Identifier> sherd) {
		sherd.ifPresent(id -> output.accept(Component.translatable(
			"tooltip.prettierflowerpots.sherd_side",
			Component.translatable("tooltip.prettierflowerpots.side." + side),
			Component.translatable("item.minecraft." + id.getPath())
		).withStyle(ChatFormatting.GRAY)));
	}
}
