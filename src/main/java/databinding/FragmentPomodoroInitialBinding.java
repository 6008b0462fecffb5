/*
 * Keeps the four setup rows and the ScrollView root, all final and set once. getRoot returns the
 * ScrollView typed as such, so callers need no cast.
 */
package databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupHourMinuteItemView;
import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupPomodoroItemView;

/**
 * Views of fragment_pomodoro_initial: the three duration rows and the long-break-after row.
 */
public final class FragmentPomodoroInitialBinding implements ViewBinding {
    @NonNull public final ScrollView rootView;
    @NonNull public final InitialSetupHourMinuteItemView focusDuration;
    /**
     * longBreakAfter is the only InitialSetupPomodoroItemView. The three duration rows share
     * InitialSetupHourMinuteItemView, so swapping them in the constructor would compile without
     * complaint.
     */
    @NonNull public final InitialSetupPomodoroItemView longBreakAfter;
    @NonNull public final InitialSetupHourMinuteItemView longBreakDuration;
    @NonNull public final InitialSetupHourMinuteItemView shortBreakDuration;

    /**
     * After the root, parameters are alphabetical: focus duration, long-break-after, long-break
     * duration, then short break.
     */
    public FragmentPomodoroInitialBinding(@NonNull ScrollView rootView,
            @NonNull InitialSetupHourMinuteItemView focusDuration, @NonNull InitialSetupPomodoroItemView longBreakAfter,
            @NonNull InitialSetupHourMinuteItemView longBreakDuration,
            @NonNull InitialSetupHourMinuteItemView shortBreakDuration) {
        this.rootView = rootView;
        this.focusDuration = focusDuration;
        this.longBreakAfter = longBreakAfter;
        this.longBreakDuration = longBreakDuration;
        this.shortBreakDuration = shortBreakDuration;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
