/*
 * Immutable pair of a timer id and a start-immediately flag, with field-by-field equality, hashing
 * and text.
 */
package app.timer.actions;

public final /* data */ class IdStartParams {
    public final int id;
    public final boolean startImmediately;

    public IdStartParams(final int id, final boolean startImmediately) {
        this.id = id;
        this.startImmediately = startImmediately;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdStartParams)) {
            return false;
        }
        final IdStartParams idStartParams = (IdStartParams)o;
        return this.id == idStartParams.id && this.startImmediately == idStartParams.startImmediately;
    }

    @Override
    public int hashCode() {
        // The flag adds 1231 or 1237, as Boolean.hashCode does; id 2 with true hashes to 2 * 31 +
        // 1231 = 1293.
        return this.id * 31 + (this.startImmediately ? 1231 : 1237);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text starts with Params, not the class name, for example Params(id=2,
        // startImmediately=true).
        sb.append("Params(id=");
        sb.append(this.id);
        sb.append(", startImmediately=");
        sb.append(this.startImmediately);
        sb.append(')');
        return sb.toString();
    }
}
