/*
 * Screen state for the history view, holding one non-null FavoriteStatus result. Equality and the
 * hash follow that result.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryState {
    public final FavoriteStatus result;

    public HistoryState(FavoriteStatus favoriteStatus) {
        Intrinsics.checkNotNullParameter(favoriteStatus, "result");
        this.result = favoriteStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryState)) {
            return false;
        }
        // Results are compared by identity rather than with equals.
        if (this.result == ((HistoryState) obj).result) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryState(result=" + this.result + ")";
    }
}
