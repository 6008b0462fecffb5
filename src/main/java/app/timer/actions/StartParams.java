/*
 * Value holder pairing a timer id with a start-immediately flag. It is compared and hashed by both
 * fields.
 */
package app.timer.actions;

public final class StartParams {
    public final int id;
    public final boolean startImmediately;

    public StartParams(int id, boolean startImmediately) {
        this.id = id;
        this.startImmediately = startImmediately;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartParams)) return false;

        if (this.id != ((StartParams) other).id) return false;
        return this.startImmediately == ((StartParams) other).startImmediately;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 with true gives 155 + 1231 = 1386, and with false gives 155 + 1237 = 1392.
        // Params that are equal always hash alike.
        return (Integer.hashCode(this.id) * 31) + Boolean.hashCode(this.startImmediately);
    }

    @Override
    public final String toString() {
        return "Params(id=" + this.id + ", startImmediately=" + this.startImmediately + ")";
    }
}
