/*
 * Immutable pair of integer ids, favoriteId and timerId, with value equality over both.
 */
package app.data;

public final class FavoriteTimerParams {
    public final int favoriteId;
    public final int timerId;

    public FavoriteTimerParams(int aFavoriteId, int aTimerId) {
        this.favoriteId = aFavoriteId;
        this.timerId = aTimerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteTimerParams)) {
            return false;
        }
        FavoriteTimerParams params = (FavoriteTimerParams) other;
        if (this.favoriteId != params.favoriteId) {
            return false;
        }
        return this.timerId == params.timerId;
    }

    @Override
    public final int hashCode() {
        // Mixes the two ids with multiplier 31. For example, favoriteId 2 and timerId 5 give 2*31
        // + 5 = 67. Large ids overflow and wrap, which is acceptable for a hash.
        return this.favoriteId * 31 + this.timerId;
    }

    @Override
    public final String toString() {
        return "Params(favoriteId=" + this.favoriteId + ", timerId=" + this.timerId + ")";
    }
}
