/*
 * Immutable state of one timer: title, duration, schedule and creation times, state and type
 * strings, notified and favorite flags, elapsed time and the timestamp it was last computed at.
 * equals compares all eleven fields in declaration order and stops at the first mismatch; hashCode
 * folds each into a running sum multiplied by 31, so equal timers share a hash. toString lists the
 * fields in the same order.
 */
package app.model;

import util.HashHelper;

import util.StringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TimerEntity {
    /**
     * Primitive int, so unlike HistoryEntity's id it can never be null and enters the hash
     * directly.
     */
    public final int id;
    public final String title;
    public final long durationMillis;
    public final long scheduleAt;
    public final long createdAt;
    public final String state;
    public final String type;
    public final boolean isNotified;
    public final boolean isFavorite;
    public final long timePassedMillis;
    public final long lastCalculationTimestamp;

    /**
     * title, state and type are checked for null and throw if null; every other argument is a
     * primitive that accepts any value.
     */
    public TimerEntity(int id, String title, long durationMillis, long scheduleAt, long createdAt, String state, String type, boolean isNotified, boolean isFavorite, long timePassedMillis, long lastCalculationTimestamp) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.durationMillis = durationMillis;
        this.scheduleAt = scheduleAt;
        this.createdAt = createdAt;
        this.state = state;
        this.type = type;
        this.isNotified = isNotified;
        this.isFavorite = isFavorite;
        this.timePassedMillis = timePassedMillis;
        this.lastCalculationTimestamp = lastCalculationTimestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimerEntity)) {
            return false;
        } else {
            if (this.id != ((TimerEntity)other).id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, ((TimerEntity)other).title)) {
                return false;
            } else if (this.durationMillis != ((TimerEntity)other).durationMillis) {
                return false;
            } else if (this.scheduleAt != ((TimerEntity)other).scheduleAt) {
                return false;
            } else if (this.createdAt != ((TimerEntity)other).createdAt) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, ((TimerEntity)other).state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, ((TimerEntity)other).type)) {
                return false;
            } else if (this.isNotified != ((TimerEntity)other).isNotified) {
                return false;
            } else if (this.isFavorite != ((TimerEntity)other).isFavorite) {
                return false;
            } else if (this.timePassedMillis != ((TimerEntity)other).timePassedMillis) {
                return false;
            } else {
                return this.lastCalculationTimestamp == ((TimerEntity)other).lastCalculationTimestamp;
            }
        }
    }

    @Override
    public int hashCode() {
        var result = this.id * 31;
        result = HashHelper.combineHash(this.title, result, 31);
        long value = this.durationMillis;
        // durationMillis is reduced to an int by xoring its upper half into its lower half; for
        // 90000 ms the upper half is 0, so 90000 is added as is.
        int partial = result + (int)(value ^ value >>> 32);
        value = this.scheduleAt;
        // scheduleAt joins only after partial is multiplied by 31, and the result is multiplied
        // again before createdAt is added.
        result = (partial * 31 + (int)(value ^ value >>> 32)) * 31;
        value = this.createdAt;
        result = (result + (int)(value ^ value >>> 32)) * 31;
        result = HashHelper.combineHash(this.state, result, 31);
        result = HashHelper.combineHash(this.type, result, 31);
        int flagHash;
        // Boolean flags use the same constants as Boolean.hashCode, 1231 for true and 1237 for
        // false, so a true isNotified adds 1231 before the next multiply.
        if (!this.isNotified) {
            flagHash = 1237;
        } else {
            flagHash = 1231;
        }

        result = (result + flagHash) * 31;
        // flagHash is reused for isFavorite; its previous value has already been folded into
        // result.
        if (!this.isFavorite) {
            flagHash = 1237;
        } else {
            flagHash = 1231;
        }

        result = (result + flagHash) * 31;
        value = this.timePassedMillis;
        partial = (result + (int)(value ^ value >>> 32)) * 31;
        value = this.lastCalculationTimestamp;
        // lastCalculationTimestamp is the last term and is added without a further multiply.
        return partial + (int)(value ^ value >>> 32);
    }

    @Override
    public String toString() {
        // All fields but lastCalculationTimestamp go through the builder; that value and the
        // closing parenthesis are handed to StringHelper.finish, which returns the text.
        String text = StringHelper.finish(new StringBuilder("TimerEntity(id=").append(this.id).append(", title=")
                .append(this.title).append(", durationMillis=").append(this.durationMillis)
                .append(", scheduleAt=").append(this.scheduleAt).append(", createdAt=").append(this.createdAt)
                .append(", state=").append(this.state).append(", type=").append(this.type)
                .append(", isNotified=").append(this.isNotified).append(", isFavorite=").append(this.isFavorite)
                .append(", timePassedMillis=").append(this.timePassedMillis)
                .append(", lastCalculationTimestamp="), this.lastCalculationTimestamp, ")");
        return text;
    }
}
