/*
 * Value object holding one set of Pomodoro settings: three durations and the longBreakAfter
 * amount. All four must be non-null. Equality, hashing and text output cover every field, so two
 * instances with equal parts are interchangeable as map keys or flow values.
 */
package pomodoro3;

import kotlin.jvm.internal.Intrinsics;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;

public final class PomodoroParams {
   public final PomodoroTime focusDuration;
   public final PomodoroTime shortBreakDuration;
   public final PomodoroTime longBreakDuration;
   public final PomodoroAmount longBreakAfter;

   public PomodoroParams(PomodoroTime focusDuration, PomodoroTime shortBreakDuration, PomodoroTime longBreakDuration, PomodoroAmount longBreakAfter) {
      // Each argument is checked before any field is set, so a null leaves no half-built object.
      Intrinsics.checkNotNullParameter(focusDuration, "focusDuration");
      Intrinsics.checkNotNullParameter(shortBreakDuration, "shortBreakDuration");
      Intrinsics.checkNotNullParameter(longBreakDuration, "longBreakDuration");
      Intrinsics.checkNotNullParameter(longBreakAfter, "longBreakAfter");
      this.focusDuration = focusDuration;
      this.shortBreakDuration = shortBreakDuration;
      this.longBreakDuration = longBreakDuration;
      this.longBreakAfter = longBreakAfter;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PomodoroParams)) {
         return false;
      } else {
         PomodoroParams otherParams = (PomodoroParams)other;
         if (!Intrinsics.areEqual(this.focusDuration, otherParams.focusDuration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortBreakDuration, otherParams.shortBreakDuration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.longBreakDuration, otherParams.longBreakDuration)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.longBreakAfter, otherParams.longBreakAfter);
         }
      }
   }

   public int hashCode() {
      // Combines the four field hashes with factor 31; for example, hashes 1, 2, 3 and 4 give
      // ((1*31+2)*31+3)*31+4 = 31810.
      return (((this.focusDuration.hashCode() * 31 + this.shortBreakDuration.hashCode()) * 31 + this.longBreakDuration.hashCode()) * 31 + this.longBreakAfter.hashCode());
   }

   public String toString() {
      // Produces text such as Params(focusDuration=..., ...), using each field's own toString.
      return "Params(focusDuration=" + this.focusDuration + ", shortBreakDuration=" + this.shortBreakDuration + ", longBreakDuration=" + this.longBreakDuration + ", longBreakAfter=" + this.longBreakAfter + ")";
   }
}
