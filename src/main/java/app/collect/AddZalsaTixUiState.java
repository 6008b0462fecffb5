/*
 * Immutable snapshot of the add dialog's state, holding optional hours and minutes plus two flags.
 * New states come from copy, whose mask picks which fields are taken from the old state. Value
 * equality lets the view model's state flow treat identical snapshots as unchanged.
 */
package app.collect;

import java.util.Collection;
import java.util.Iterator;

public final class AddZalsaTixUiState {
   /**
    * Null until a value is set; the view model's setHours stores a boxed int here.
    */
   public final Integer hours;
   public final Integer minutes;
   public final boolean timerAlreadyExists;
   public final boolean savedSuccessfully;

   public AddZalsaTixUiState(Integer hours, Integer minutes, boolean timerAlreadyExists, boolean savedSuccessfully) {
      this.hours = hours;
      this.minutes = minutes;
      this.timerAlreadyExists = timerAlreadyExists;
      this.savedSuccessfully = savedSuccessfully;
   }

   // Each set bit of mask keeps the matching value of state instead of the given one.
   public static AddZalsaTixUiState copy(AddZalsaTixUiState state, Integer hours, Integer minutes, boolean timerAlreadyExists, boolean savedSuccessfully, int mask) {
      // Example: mask 14 is 2|4|8, so only hours takes the passed value and the other three fields
      // come from state.
      Integer newHours = (mask & 1) != 0 ? state.hours : hours;
      Integer newMinutes = (mask & 2) != 0 ? state.minutes : minutes;
      boolean newTimerAlreadyExists = (mask & 4) != 0 ? state.timerAlreadyExists : timerAlreadyExists;
      boolean newSavedSuccessfully = (mask & 8) != 0 ? state.savedSuccessfully : savedSuccessfully;
      return new AddZalsaTixUiState(newHours, newMinutes, newTimerAlreadyExists, newSavedSuccessfully);
   }

   /**
    * anyTrue as the Kotlin state collector reads it (the anyTrue property).
    */
   public final boolean getAnyTrue() {
      return anyTrue();
   }

   /**
    * Returns true when any element of a one-item list holding timerAlreadyExists is true, so the
    * result always equals that flag.
    */
   public final boolean anyTrue() {
      Iterable flags = (Iterable)kotlin.collections.CollectionsKt.listOf(this.timerAlreadyExists);
      boolean isCollection = flags instanceof Collection;
      boolean result = false;
      // A non-empty collection enters the loop, which skips false values and returns false once
      // the iterator runs out.
      if (!isCollection || !((Collection)flags).isEmpty()) {
         Iterator iterator = flags.iterator();
         do {
            if (!iterator.hasNext()) {
               return result;
            }
         } while (!(Boolean)iterator.next());
         result = true;
      }
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddZalsaTixUiState)) {
         return false;
      } else {
         AddZalsaTixUiState otherState = (AddZalsaTixUiState)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hours, otherState.hours)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minutes, otherState.minutes)) {
            return false;
         } else if (this.timerAlreadyExists != otherState.timerAlreadyExists) {
            return false;
         } else {
            return this.savedSuccessfully == otherState.savedSuccessfully;
         }
      }
   }

   public int hashCode() {
      // Null integers hash as 0 and booleans as 1231 or 1237, like Boolean.hashCode. For hours 1,
      // minutes 2 and both flags false, this gives ((1*31+2)*31+1237)*31+1237 = 71297.
      return ((((this.hours == null ? 0 : this.hours.hashCode()) * 31 + (this.minutes != null ? this.minutes.hashCode() : 0)) * 31 + (this.timerAlreadyExists ? 1231 : 1237)) * 31 + (this.savedSuccessfully ? 1231 : 1237));
   }

   public String toString() {
      return "UiState(hours=" + this.hours + ", minutes=" + this.minutes + ", timerAlreadyExists=" + this.timerAlreadyExists + ", savedSuccessfully=" + this.savedSuccessfully + ")";
   }
}
