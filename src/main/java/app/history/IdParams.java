/*
 * Immutable wrapper of a single int id, equal to another IdParams only when the ids match;
 * hashCode is the id itself, so id 7 hashes to 7, and toString prints Params(id=7).
 */
package app.history;

public final class IdParams {
  public final int id;

  public IdParams(int id) {
    this.id = id;
  }

  public final boolean equals(Object object) {
    if (this == object)
      return true;
    if (!(object instanceof IdParams))
      return false;
    IdParams idParams = (IdParams) object;
    if (this.id != idParams.id)
      return false;
    return true;
  }

  public final int hashCode() {
    return this.id;
  }

  public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Params(id=");
      stringBuilder.append(this.id);
      stringBuilder.append(")");
      return stringBuilder.toString();
  }
}
