/*
 * Immutable wrapper around one non-null string id. Its equality, hash and text form are all based
 * on that id.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;

public final class IdParams {
    public final String id;

    public IdParams(String aId) {
        // Rejects a null id at construction, which lets hashCode call id.hashCode() without its
        // own null check.
        Intrinsics.checkNotNullParameter(aId, "id");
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
        // Two params are equal exactly when their id strings are equal by String.equals.
        if (!Intrinsics.areEqual(this.id, params.id)) {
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
        return HashHelper.appendAndBuild(builder, this.id, ")");
    }
}
