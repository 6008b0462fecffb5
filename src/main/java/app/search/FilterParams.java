/*
 * Holds a filter string that may be null. Instances are compared and hashed by that string alone.
 */
package app.search;

import util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FilterParams {
  public final String filter;

  public FilterParams(String filter) {
    this.filter = filter;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FilterParams)) {
      return false;
    }
    FilterParams other = (FilterParams) obj;
    if (!Intrinsics.areEqual(filter, other.filter)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null filter hashes to 0, which agrees with equals treating two null filters as equal.
    return (filter != null) ? filter.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Prints as Params(filter=...), with the raw string or null inside.
    return HashHelper.appendAndBuild(new StringBuilder("Params(filter="), filter, ")");
  }
}
