package app.setup.view;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupHourMinuteItemView;
import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupPomodoroItemView;

/**
 * Holds the pomodoro setup views; the scroll view is the root that getView returns.
 */
public final class FragmentPomodoroInitialBinding implements ViewBinding {
    public final InitialSetupHourMinuteItemView focusDuration;
    public final InitialSetupPomodoroItemView longBreakAfter;
    public final ScrollView scrollView;
    public final InitialSetupHourMinuteItemView longBreakDuration;
    public final InitialSetupHourMinuteItemView shortBreakDuration;

    /**
     * Argument order is root, focus, long break after, long break, short break. The three hour-minute items share a
     * type, so swapping them still compiles but binds the wrong item.
     */
    public FragmentPomodoroInitialBinding(ScrollView scrollView, InitialSetupHourMinuteItemView initialSetupHourMinuteItemView, InitialSetupPomodoroItemView initialSetupPomodoroItemView, InitialSetupHourMinuteItemView initialSetupHourMinuteItemView2, InitialSetupHourMinuteItemView initialSetupHourMinuteItemView3) {
        this.scrollView = scrollView;
        this.focusDuration = initialSetupHourMinuteItemView;
        this.longBreakAfter = initialSetupPomodoroItemView;
        this.longBreakDuration = initialSetupHourMinuteItemView2;
        this.shortBreakDuration = initialSetupHourMinuteItemView3;
    }

    @Override // binding.BindingHolder
    public final View getRoot() {
        return this.scrollView;
    }
}
