/*
 * Immutable record of a saved favorite: name, time, color value and name, category, and a timer id
 * and type, with an optional id. equals checks all eight fields and hashCode folds all of them
 * with multiplier 31, keeping the hashes of equal objects equal.
 */
package app.model;

import util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {
    /**
     * Boxed and nullable, unlike the other fields; equals treats two null ids as equal, and
     * hashCode maps a null id to 0.
     */
    public final Integer id;
    public final String name;
    public final long time;
    public final int colorValue;
    public final String colorName;
    public final String category;
    public final int timerId;
    public final String timerType;

    /**
     * Only id may be null; the four String arguments are checked, and a null one throws before any
     * field is assigned.
     */
    public FavoriteEntity(Integer id, String name, long time, int colorValue, String colorName, String category, int timerId, String timerType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(colorName, "colorName");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(timerType, "timerType");
        this.id = id;
        this.name = name;
        this.time = time;
        this.colorValue = colorValue;
        this.colorName = colorName;
        this.category = category;
        this.timerId = timerId;
        this.timerType = timerType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavoriteEntity)) {
            return false;
        } else {
            // Comparisons stop at the first differing field; the order affects only speed, not the
            // result.
            if (!Intrinsics.areEqual(this.id, ((FavoriteEntity)other).id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, ((FavoriteEntity)other).name)) {
                return false;
            } else if (this.time != ((FavoriteEntity)other).time) {
                return false;
            } else if (this.colorValue != ((FavoriteEntity)other).colorValue) {
                return false;
            } else if (!Intrinsics.areEqual(this.colorName, ((FavoriteEntity)other).colorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, ((FavoriteEntity)other).category)) {
                return false;
            } else if (this.timerId != ((FavoriteEntity)other).timerId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.timerType, ((FavoriteEntity)other).timerType);
            }
        }
    }

    @Override
    public int hashCode() {
        Object idValue = this.id;
        int result = (idValue == null ? 0 : idValue.hashCode()) * 31;
        result = HashHelper.combineHash(this.name, result, 31);
        long value = this.time;
        // Adds the folded time, multiplies by 31, adds the raw colorValue, then multiplies again:
        // with result 0, time 5 and colorValue 2 this gives ((0+5)*31+2)*31 = 4867.
        result = ((result + (int)(value ^ value >>> 32)) * 31 + this.colorValue) * 31;
        result = HashHelper.combineHash(this.colorName, result, 31);
        // timerId is added as is after the category fold, then the sum is scaled by 31 before
        // timerType's hash is added at the end.
        result = (HashHelper.combineHash(this.category, result, 31) + this.timerId) * 31;
        return result + this.timerType.hashCode();
    }

    @Override
    public String toString() {
        String text = new StringBuilder("FavoriteEntity(id=").append(this.id).append(", name=").append(this.name)
                .append(", time=").append(this.time).append(", colorValue=").append(this.colorValue)
                .append(", colorName=").append(this.colorName).append(", category=").append(this.category)
                .append(", timerId=").append(this.timerId).append(", timerType=").append(this.timerType).append(")").toString();
        return text;
    }
}
