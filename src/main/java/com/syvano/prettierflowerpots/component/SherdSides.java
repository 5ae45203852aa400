package com.syvano.prettierflowerpots.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.resources.Identifier;

/**
 * The pottery sherds on the front, left and right sides of a sherd flower pot, stored as a
 * data component. Each is a sherd item identifier, or empty for a plain side.
 */
public record SherdSides(Optional<Identifier> front, Optional<Identifier> left, Optional<Identifier> right) {

    public static final SherdSides EMPTY = new SherdSides(Optional.empty(), Optional.empty(), Optional.empty());

    /**
     * Each side is an optional field, so a plain side is left out of the saved data. EMPTY encodes
     * to an object with no fields.
     */
    public static final Codec<SherdSides> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        Identifier.CODEC.optionalFieldOf("front").forGetter(SherdSides::front),
        Identifier.CODEC.optionalFieldOf("left").forGetter(SherdSides::left),
        Identifier.CODEC.optionalFieldOf("right").forGetter(SherdSides::right)
    ).apply(instance, SherdSides::new));

    /** Number of sides that have a sherd on them. */
    public int count() {
        int n = 0;
        if (this.front.isPresent()) n++;
        if (this.left.isPresent()) n++;
        if (this.right.isPresent()) n++;
        return n;
    }

    /**
     * readDecoratedShape uses this to reject a shape made only of bricks.
     */
    public boolean hasAny() {
        return this.count() > 0;
    }
}
