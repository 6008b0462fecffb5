package app.data;

import com.onesignal.k3_2;

/**
 * Wraps one non-null id; equality and hash come from that string alone.
 */
public final class IdParams {
    public final String id;

    public IdParams(String aId) {
        // Rejects null so that hashCode can call id.hashCode directly.
        lg.a_2.n(aId, "id");
        this.id = aId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdParams)) {
            return false;
        }
        IdParams params = (IdParams) other;
        if (!lg.a_2.c(this.id, params.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Params(id=");
        // Output looks like Params(id=...).
        return k3_2.j(builder, this.id, ")");
    }
}
