/*
 * Immutable value holder for an explore item with id, name, duration, color, quote and
 * illustration; equals compares every field and hashCode folds in every field with a multiplier of
 * 31, so equal instances hash alike.
 */
package app.model;

import util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreEntity {
    public final int id;
    public final String name;
    public final long duration;
    public final String color;
    public final String quote;
    public final String illustration;

    /**
     * Each String argument must be non-null; Intrinsics.checkNotNullParameter throws at
     * construction otherwise, which lets hashCode call illustration.hashCode() directly.
     */
    public ExploreEntity(int id, String name, long duration, String color, String quote, String illustration) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(illustration, "illustration");
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.color = color;
        this.quote = quote;
        this.illustration = illustration;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual compares the strings by value.
        if (this == other) {
            return true;
        } else if (!(other instanceof ExploreEntity)) {
            return false;
        } else {
            if (this.id != ((ExploreEntity)other).id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, ((ExploreEntity)other).name)) {
                return false;
            } else if (this.duration != ((ExploreEntity)other).duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, ((ExploreEntity)other).color)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quote, ((ExploreEntity)other).quote)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.illustration, ((ExploreEntity)other).illustration);
            }
        }
    }

    @Override
    public int hashCode() {
        var result = this.id * 31;
        result = HashHelper.combineHash(this.name, result, 31);
        long value = this.duration;
        // Folds the 64-bit duration into 32 bits by xoring its high half into the low half, as
        // Long.hashCode does: a duration of 4294967296 has high half 1, giving 4294967297 and then
        // int 1.
        result = (result + (int)(value ^ value >>> 32)) * 31;
        result = HashHelper.combineHash(this.color, result, 31);
        result = HashHelper.combineHash(this.quote, result, 31);
        // The last field is added without a trailing multiply by 31.
        return result + this.illustration.hashCode();
    }

    @Override
    public String toString() {
        String text = new StringBuilder("ExploreEntity(id=").append(this.id).append(", name=").append(this.name)
                .append(", duration=").append(this.duration).append(", color=").append(this.color)
                .append(", quote=").append(this.quote).append(", illustration=").append(this.illustration).append(")").toString();
        return text;
    }
}
