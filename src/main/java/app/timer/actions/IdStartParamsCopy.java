/*
 * Same id-and-flag value as IdStartParams but a distinct type, with field-by-field equality,
 * hashing and text.
 */
package app.timer.actions;

public final /* data */ class IdStartParamsCopy {
    public final int id;
    public final boolean startImmediately;

    public IdStartParamsCopy(final int id, final boolean startImmediately) {
        this.id = id;
        this.startImmediately = startImmediately;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because of this type check, an IdStartParams with equal fields is still unequal to this.
        if (!(o instanceof IdStartParamsCopy)) {
            return false;
        }
        final IdStartParamsCopy idStartParamsCopy = (IdStartParamsCopy)o;
        return this.id == idStartParamsCopy.id && this.startImmediately == idStartParamsCopy.startImmediately;
    }

    @Override
    public int hashCode() {
        // Id 0 with false hashes to 0 * 31 + 1237 = 1237; with true it would be 1231.
        return this.id * 31 + (this.startImmediately ? 1231 : 1237);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Params(id=");
        sb.append(this.id);
        sb.append(", startImmediately=");
        sb.append(this.startImmediately);
        sb.append(')');
        return sb.toString();
    }
}
