/*
 * Holds the list of sounds the dialog shows, wrapped so that a state flow can compare successive
 * values by their content.
 */
package app.daldanor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DaldaNorState {
  public final List<com.elriro.stopwatch.core.model.Sound> daldaNor;

  public DaldaNorState(List<com.elriro.stopwatch.core.model.Sound> daldaNor) {
    Intrinsics.checkNotNullParameter(daldaNor, "daldaNor");
    this.daldaNor = daldaNor;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DaldaNorState)) {
      return false;
    }
    DaldaNorState other = (DaldaNorState) obj;
    // Equality rests only on the list, so two states holding equal sounds in the same order count
    // as equal.
    if (!Intrinsics.areEqual(daldaNor, other.daldaNor)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return daldaNor.hashCode();
  }

  @Override
  public String toString() {
    return "DaldaNorState(daldaNor=" + daldaNor + ')';
  }
}
