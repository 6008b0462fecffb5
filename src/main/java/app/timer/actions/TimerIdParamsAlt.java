/*
 * Wraps one timer id as a value that compares, hashes and prints by that id only.
 */
package app.timer.actions;

import util.HashHelper;

public final class TimerIdParamsAlt {
    public final int id;

    public TimerIdParamsAlt(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // An instance of TimerIdParams2 never equals this, even with the same id.
        if (!(other instanceof TimerIdParamsAlt)) return false;
        return this.id == ((TimerIdParamsAlt) other).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        // The text matches TimerIdParams2's form, so the two cannot be told apart when printed.
        return HashHelper.appendAndBuild(new StringBuilder("Params(id="), this.id, ")");
    }
}
