/*
 * Id-only value like TimerIdParams but a separate type, equal, hashed and printed by its id.
 */
package app.timer.actions;

public final /* data */ class TimerIdParamsCopy {
    public final int id;

    public TimerIdParamsCopy(final int id) {

        this.id = id;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A TimerIdParams with the same id fails this check and so is unequal.
        if (!(o instanceof TimerIdParamsCopy)) {
            return false;
        }
        final TimerIdParamsCopy timerIdParamsCopy = (TimerIdParamsCopy)o;
        return this.id == timerIdParamsCopy.id;
    }

    @Override
    public int hashCode() {
        // The hash equals the id, for example 42 for id 42.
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
