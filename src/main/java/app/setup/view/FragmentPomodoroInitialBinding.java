/*
 * Binding for the pomodoro initial-setup screen, made of a ScrollView root plus three hour-minute
 * item views and one pomodoro item view, all supplied by the caller. The binding only stores these
 * views.
 */
package app.setup.view;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupHourMinuteItemView;
import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupPomodoroItemView;

public final class FragmentPomodoroInitialBinding implements ViewBinding {
    public final InitialSetupHourMinuteItemView hourItem;
    public final InitialSetupPomodoroItemView pomodoroItem;
    public final ScrollView scrollView;
    public final InitialSetupHourMinuteItemView minuteItem;
    public final InitialSetupHourMinuteItemView secondItem;

    /**
     * Parameters are assigned by position, not by type: the second becomes hourItem, the third
     * pomodoroItem, the fourth minuteItem and the fifth secondItem.
     */
    public FragmentPomodoroInitialBinding(ScrollView scrollView, InitialSetupHourMinuteItemView initialSetupHourMinuteItemView, InitialSetupPomodoroItemView initialSetupPomodoroItemView, InitialSetupHourMinuteItemView initialSetupHourMinuteItemView2, InitialSetupHourMinuteItemView initialSetupHourMinuteItemView3) {
        this.scrollView = scrollView;
        this.hourItem = initialSetupHourMinuteItemView;
        this.pomodoroItem = initialSetupPomodoroItemView;
        this.minuteItem = initialSetupHourMinuteItemView2;
        this.secondItem = initialSetupHourMinuteItemView3;
    }

    /**
     * Returns the same ScrollView that getView returns, which is the root of this binding.
     */
    @Override // binding.BindingHolder
    public final View getRoot() {
        return getView();
    }

    /** The root, under the name the first commit gives it; getRoot hands on to it. */
    public final View getView() {
        return this.scrollView;
    }
}
