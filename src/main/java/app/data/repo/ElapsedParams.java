/*
 * Immutable holder for one elapsed-time amount; equality and hashing use timePassed alone, so two
 * instances with the same amount behave as the same key.
 */
package app.data.repo;

import util.StringHelper;

public final class ElapsedParams {

    public final long timePassed;

    public ElapsedParams(long timePassed) {
        this.timePassed = timePassed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElapsedParams)) {
            return false;
        }
        ElapsedParams elapsedParams = (ElapsedParams) obj;
        return this.timePassed == elapsedParams.timePassed;
    }

    @Override
    public final int hashCode() {
        long timePassed = this.timePassed;
        // XORs the high and low 32-bit halves of the value together, then adds 93; for example,
        // timePassed 5 gives 93 + 5 = 98.
        return 93 + (int) (timePassed ^ (timePassed >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(id=3, timePassed=");
        return StringHelper.appendAndBuild(sb, this.timePassed, ")");
    }
}
