/*
 * Wraps a single duration in milliseconds as an immutable value: equality, hash and text all come
 * from that one field, so two entities with the same duration are interchangeable, for example as
 * set or map keys.
 */
package app.model;

/**
 * One row of quick_timers: the duration is the primary key.
 */
public final class DurationEntity {
    public final long durationMillis;

    public DurationEntity(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DurationEntity && this.durationMillis == ((DurationEntity) other).durationMillis;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, matching equals on the same
        // field.
        return Long.hashCode(this.durationMillis);
    }

    @Override
    public String toString() {
        return "DurationEntity(durationMillis=" + this.durationMillis + ")";
    }
}
