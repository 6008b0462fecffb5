/*
 * Immutable value pairing an id with a favoriteId; two entries are equal only when both ints
 * match, and toString renders them under the label Params.
 */
package app.history;

public final class FavoriteTimerEntry {
  public final int id;
  public final int favoriteId;

  public FavoriteTimerEntry(int id, int favoriteId) {
    this.id = id;
    this.favoriteId = favoriteId;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof FavoriteTimerEntry)) {
      return false;
    }

    FavoriteTimerEntry params = (FavoriteTimerEntry)object;
    if (this.id != params.id) {
      return false;
    }

    return this.favoriteId == params.favoriteId;
  }

  public final int hashCode() {
    int i = this.id;
    // Combines the two fields with a multiplier of 31, e.g. id 2 and favoriteId 5 give 2 * 31 + 5
    // = 67.
    return i * 31 + this.favoriteId;
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Params(id=");

    stringBuilder.append(this.id);
    stringBuilder.append(", favoriteId=");
    stringBuilder.append(this.favoriteId);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
