/*
 * Immutable wrapper around a timer id, equal, hashed and printed by that id alone.
 */
package app.timer.actions;

public final /* data */ class TimerIdParams {
    public final int id;

    public TimerIdParams(final int id) {
        this.id = id;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimerIdParams)) {
            return false;
        }
        final TimerIdParams timerIdParams = (TimerIdParams)o;
        return this.id == timerIdParams.id;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so id 7 hashes to 7 and a negative id gives a negative hash.
        return this.id;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Params(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
