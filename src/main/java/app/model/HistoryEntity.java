/*
 * Immutable snapshot of a timer run kept for history: title, duration, schedule time, state and
 * type strings, elapsed time with the timestamp it was last computed at, the linked favorite id
 * and creation time. equals compares all ten fields and hashCode mixes all ten with multiplier 31;
 * toString renders them in declaration order.
 */
package app.model;

import util.StringHelper;

import util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntity {
    /**
     * Nullable boxed id; a null id hashes as 0, and two null ids count as equal.
     */
    public final Integer id;
    public final String title;
    public final long durationMillis;
    public final long scheduleAt;
    public final String state;
    public final String type;
    public final long timePassedMillis;
    public final long lastCalculationTimestamp;
    public final int favoriteId;
    public final long createdAt;

    /**
     * title, state and type must be non-null and throw otherwise; the longs and favoriteId take
     * any value, including zero or negatives.
     */
    public HistoryEntity(Integer id, String title, long durationMillis, long scheduleAt, String state, String type, long timePassedMillis, long lastCalculationTimestamp, int favoriteId, long createdAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.durationMillis = durationMillis;
        this.scheduleAt = scheduleAt;
        this.state = state;
        this.type = type;
        this.timePassedMillis = timePassedMillis;
        this.lastCalculationTimestamp = lastCalculationTimestamp;
        this.favoriteId = favoriteId;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HistoryEntity)) {
            return false;
        } else {
            // Fields are checked in declaration order and the first mismatch returns false, so two
            // rows that differ only in createdAt are still unequal.
            if (!Intrinsics.areEqual(this.id, ((HistoryEntity)other).id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, ((HistoryEntity)other).title)) {
                return false;
            } else if (this.durationMillis != ((HistoryEntity)other).durationMillis) {
                return false;
            } else if (this.scheduleAt != ((HistoryEntity)other).scheduleAt) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, ((HistoryEntity)other).state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, ((HistoryEntity)other).type)) {
                return false;
            } else if (this.timePassedMillis != ((HistoryEntity)other).timePassedMillis) {
                return false;
            } else if (this.lastCalculationTimestamp != ((HistoryEntity)other).lastCalculationTimestamp) {
                return false;
            } else if (this.favoriteId != ((HistoryEntity)other).favoriteId) {
                return false;
            } else {
                return this.createdAt == ((HistoryEntity)other).createdAt;
            }
        }
    }

    @Override
    public int hashCode() {
        Object idValue = this.id;
        int result = (idValue == null ? 0 : idValue.hashCode()) * 31;
        result = HashHelper.combineHash(this.title, result, 31);
        long value = this.durationMillis;
        // Each long is reduced to an int by xoring its upper 32 bits into the lower ones; for a
        // durationMillis of 60000 the upper half is 0, so it contributes 60000 unchanged.
        int partial = result + (int)(value ^ value >>> 32);
        long nextValue = this.scheduleAt;
        // scheduleAt is folded into the same chain after one more multiply by 31, then the sum is
        // multiplied again to make room for state.
        result = (partial * 31 + (int)(nextValue ^ nextValue >>> 32)) * 31;
        result = HashHelper.combineHash(this.state, result, 31);
        result = HashHelper.combineHash(this.type, result, 31);
        nextValue = this.timePassedMillis;
        partial = (result + (int)(nextValue ^ nextValue >>> 32)) * 31;
        long lastValue = this.lastCalculationTimestamp;
        // favoriteId, an int, is added raw after the timestamp fold and one multiply by 31.
        partial = (partial + (int)(lastValue ^ lastValue >>> 32)) * 31 + this.favoriteId;
        value = this.createdAt;
        return partial * 31 + (int)(value ^ value >>> 32);
    }

    @Override
    public String toString() {
        // Appends every field but createdAt to the builder, then passes createdAt and the closing
        // parenthesis to StringHelper.finish to produce the final string.
        String text = StringHelper.finish(new StringBuilder("HistoryEntity(id=").append(this.id).append(", title=")
                .append(this.title).append(", durationMillis=").append(this.durationMillis)
                .append(", scheduleAt=").append(this.scheduleAt).append(", state=").append(this.state)
                .append(", type=").append(this.type).append(", timePassedMillis=").append(this.timePassedMillis)
                .append(", lastCalculationTimestamp=").append(this.lastCalculationTimestamp)
                .append(", favoriteId=").append(this.favoriteId).append(", createdAt="), this.createdAt, ")");
        return text;
    }
}
