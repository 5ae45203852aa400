// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count;
	private int damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public Item getItem() {
		return this.isEmpty() ? Items.AIR : this.item;
	}

	public int getCount() {
		return this.count;
	}

	public boolean is(Item item) {
		return this.getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.isTagged(tag, this.getItem());
	}

	public void shrink(int amount) {
		this.count -= amount;
	}

	public int getDamageValue() {
		return this.damage;
	}

	public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
		this.damage += amount;
		// The game leaves an item that cannot be damaged untouched; here any item gains damage and
		// loses one count once damage reaches maxDamage.
		if (this.damage >= this.item.maxDamage) {
			this.shrink(1);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<T> type, T value) {
		return (T) this.components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
		return (T) this.components.getOrDefault(type, fallback);
	}
}
