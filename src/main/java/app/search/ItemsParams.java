/*
 * Holds a list of items that must not be null. Instances are compared and hashed through the
 * list's own equals and hashCode.
 */
package app.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsParams {
  public final List items;

  public ItemsParams(List items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ItemsParams)) {
      return false;
    }
    ItemsParams other = (ItemsParams) obj;
    if (!Intrinsics.areEqual(items, other.items)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Delegates to the list, so element content and order decide the hash, consistent with equals.
    return items.hashCode();
  }

  @Override
  public String toString() {
    return "Params(items=" + items + ')';
  }
}
