/*
 * Immutable world clock entry with city, country, zone id, a float GMT offset, a selected flag and
 * an int order. equals checks all seven fields and hashCode folds all of them with multiplier 31,
 * so equal entries hash alike.
 */
package app.model;

import util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WorldClockEntity {
    public final int id;
    public final String city;
    public final String country;
    public final String zoneId;
    public final float gmt;
    public final boolean selected;
    public final int order;

    /**
     * city, country and zoneId must be non-null and throw otherwise; gmt, selected and order
     * accept any value.
     */
    public WorldClockEntity(int id, String city, String country, String zoneId, float gmt, boolean selected, int order) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        this.id = id;
        this.city = city;
        this.country = country;
        this.zoneId = zoneId;
        this.gmt = gmt;
        this.selected = selected;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorldClockEntity)) {
            return false;
        } else {
            if (this.id != ((WorldClockEntity)other).id) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, ((WorldClockEntity)other).city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, ((WorldClockEntity)other).country)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zoneId, ((WorldClockEntity)other).zoneId)) {
                return false;
            } else if (Float.compare(this.gmt, ((WorldClockEntity)other).gmt) != 0) {
                return false;
            } else if (this.selected != ((WorldClockEntity)other).selected) {
                return false;
            } else {
                return this.order == ((WorldClockEntity)other).order;
            }
        }
    }

    @Override
    public int hashCode() {
        var result = this.id * 31;
        result = HashHelper.combineHash(this.city, result, 31);
        result = HashHelper.combineHash(this.country, result, 31);
        result = HashHelper.combineHash(this.zoneId, result, 31);
        // Float.floatToIntBits gives the float's raw bits, so 0.0f adds 0 while -0.0f adds
        // Integer.MIN_VALUE.
        result = (result + Float.floatToIntBits(this.gmt)) * 31;
        int selectedHash;
        // Same 1231/1237 constants as Boolean.hashCode, with 1231 when selected.
        if (this.selected) {
            selectedHash = 1231;
        } else {
            selectedHash = 1237;
        }

        result = (result + selectedHash) * 31;
        // order is added last, with no trailing multiply.
        return result + this.order;
    }

    @Override
    public String toString() {
        // The builder holds every field but order; order and the closing parenthesis go to
        // HashHelper.finish, which returns the text.
        String text = HashHelper.finish(new StringBuilder("WorldClockEntity(id=").append(this.id).append(", city=")
                .append(this.city).append(", country=").append(this.country).append(", zoneId=").append(this.zoneId)
                .append(", gmt=").append(this.gmt).append(", selected=").append(this.selected)
                .append(", order="), this.order, ")");
        return text;
    }
}
