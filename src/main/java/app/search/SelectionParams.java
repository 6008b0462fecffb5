/*
 * Pairs an int id with a selection flag. Two instances are equal only when both the id and the
 * flag match.
 */
package app.search;

public final class SelectionParams {
  public final int id;
  public final boolean selection;

  public SelectionParams(int id, boolean selection) {
    this.id = id;
    this.selection = selection;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SelectionParams)) {
      return false;
    }
    SelectionParams other = (SelectionParams) obj;
    if (this.id != other.id) return false;
    if (selection != other.selection) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Combines id and then the flag with factor 31, counting true as 1231 and false as 1237. For
    // example, id 2 with true gives 31*2 + 1231 = 1293.
    result = 31 * (31 * result + id) + (selection ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Params(");
    sb.append("id=");
    sb.append(id);
    sb.append(", ");
    sb.append("selection=");
    sb.append(selection);
    sb.append(")");
    return sb.toString();
  }
}
