/*
 * Navigation action that opens the pomodoro timer with four interval settings passed as integer
 * arguments. PomodoroResultCallback builds it from the result screen's saved state, and
 * getArguments writes the values back under the same keys it reads them from.
 */
package pomodoro2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.elriro.stopwatch.R;

import util.HashHelper;

public final class ActionToPomodoroStartTimer implements NavDirections {

    public final int focusDuration;
    public final int shortBreakDuration;
    public final int longBreakDuration;
    public final int longBreakAfter;


    public ActionToPomodoroStartTimer(int focusDuration, int shortBreakDuration, int longBreakDuration, int longBreakAfter) {

        this.focusDuration = focusDuration;
        this.shortBreakDuration = shortBreakDuration;
        this.longBreakDuration = longBreakDuration;

        this.longBreakAfter = longBreakAfter;
    }

    @Override
    public final Bundle getArguments() {


        Bundle bundle = new Bundle();

        // These four keys are the same ones PomodoroResultCallback reads, so the values pass on
        // under unchanged names.
        bundle.putInt("focus_duration", this.focusDuration);

        bundle.putInt("short_break_duration", this.shortBreakDuration);


        bundle.putInt("long_break_duration", this.longBreakDuration);


        bundle.putInt("long_break_after", this.longBreakAfter);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_pomodoro_start_timer;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;


        if (!(object instanceof ActionToPomodoroStartTimer)) return false;

        ActionToPomodoroStartTimer other = (ActionToPomodoroStartTimer) object;
        if(this.focusDuration != other.focusDuration) return false;


        if(this.shortBreakDuration != other.shortBreakDuration) return false;


        if(this.longBreakDuration != other.longBreakDuration) return false;


        return this.longBreakAfter == other.longBreakAfter;
    }



    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31; for example, (1, 2, 3, 4) gives 1, then 33,
        // then 1026, then 31810.
        int result = this.focusDuration;
        result = (31 * result + this.shortBreakDuration);

        result = (31 * result + this.longBreakDuration);
        return (31 * result + this.longBreakAfter);
    }

    @Override
    public final String toString() {

        StringBuilder stringBuilder = new StringBuilder("ActionToPomodoroStartTimer(focusDuration=");

        stringBuilder.append(this.focusDuration);
        stringBuilder.append(", shortBreakDuration=");

        stringBuilder.append(this.shortBreakDuration);
        stringBuilder.append(", longBreakDuration=");
        stringBuilder.append(this.longBreakDuration);
        stringBuilder.append(", longBreakAfter=");


        return HashHelper.appendWithSuffix(stringBuilder, this.longBreakAfter, ")");
    }
}
