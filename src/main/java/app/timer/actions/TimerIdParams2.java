/*
 * Wraps a single timer id as a value whose equality, hash and text all come from the id alone.
 */
package app.timer.actions;

import util.HashHelper;

public final class TimerIdParams2 {
    public final int id;

    public TimerIdParams2(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A TimerIdParamsAlt with the same id is still unequal, because the class must match.
        if (!(other instanceof TimerIdParams2)) return false;
        return this.id == ((TimerIdParams2) other).id;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself; for example, id 7 hashes to 7.
        return this.id;
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("Params(id="), this.id, ")");
    }
}
