/*
 * Immutable lap record holding an optional id and start and end times; equals compares all three,
 * and hashCode combines them with multiplier 31.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LapEntity {
    public final Integer id;
    public final long startTime;
    public final long endTime;

    /**
     * No null checks are needed, since id is the only reference field and it may be null.
     */
    public LapEntity(Integer id, long startTime, long endTime) {
        super();
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LapEntity)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.id, ((LapEntity)other).id)) {
                return false;
            } else if (this.startTime != ((LapEntity)other).startTime) {
                return false;
            } else {
                return this.endTime == ((LapEntity)other).endTime;
            }
        }
    }

    @Override
    public int hashCode() {
        Object idValue = this.id;
        int result = (idValue == null ? 0 : idValue.hashCode()) * 31;
        long value = this.startTime;
        result += (int)(value ^ value >>> 32);
        value = this.endTime;
        // Worked example: a null id, startTime 10 and endTime 20 give 0*31 = 0, plus 10 = 10, then
        // 10*31 + 20 = 330.
        return result * 31 + (int)(value ^ value >>> 32);
    }

    @Override
    public String toString() {
        return "LapEntity(id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
