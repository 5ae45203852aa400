// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private final List<ItemStack> inventory = new ArrayList<>();
	private final List<ItemStack> dropped = new ArrayList<>();
	private final Direction direction;
	private boolean shiftKeyDown;

	public Player(Direction direction) {
		this.direction = direction;
	}

	public Abilities getAbilities() {
		return this.abilities;
	}

	public Direction getDirection() {
		return this.direction;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return this.hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		this.hands.put(hand, stack);
	}

	public boolean addItem(ItemStack stack) {
		// Appends a new slot per call without merging equal stacks and refuses past 36; the game
		// merges stacks first.
		return this.inventory.size() < 36 && this.inventory.add(stack);
	}

	public void drop(ItemStack stack, boolean includeThrowerName) {
		// Only records the stack; the game spawns an item entity.
		this.dropped.add(stack);
	}

	public List<ItemStack> getDropped() {
		return this.dropped;
	}

	public List<ItemStack> getInventory() {
		return this.inventory;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isSecondaryUseActive() {
		return this.shiftKeyDown;
	}
}
