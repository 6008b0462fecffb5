/*
 * A click listener for listener id 10: it casts its captures to the goal dialog fragment and its
 * GoalViewModel, posts a fragment result holding a zero goal time, and sends SettingsSavedEvent
 * through the view model. Every other id ignores the click.
 */
package app.stopwatch.screen;

import android.view.View;

import com.elriro.stopwatch.feature.stopwatch.goal.GoalDialogFragment;

import app.stopwatch.goal.GoalViewModel;
import app.ui.callbacks.BaseViewModel;
import commands.SettingsSavedEvent;

/**
 * The goal dialog's delete button, split from app.ui2.ClickDispatcher with the same listener id
 * (10): the goal goes back to the stopwatch as 0 and the dialog closes.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int listenerId;
    public final Object firstCapture;
    public final Object secondCapture;

    public ClickDispatcher(int listenerId, Object firstCapture, Object secondCapture) {
        this.listenerId = listenerId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 10:
                GoalDialogFragment goalFragment = (GoalDialogFragment) this.firstCapture;
                // Held as a BaseViewModel because sendEvent is all this branch uses.
                BaseViewModel goalViewModel = (GoalViewModel) this.secondCapture;
                int goalDefault = GoalDialogFragment.DEFAULT_VALUE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalViewModel, "$this_with");
                // The goal time is reset to 0L under "stopwatch_goal_time", and that bundle is
                // handed over before SettingsSavedEvent is sent.
                androidx.fragment.app.FragmentKt.setFragmentResult(goalFragment, "stopwatch_goal", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("stopwatch_goal_time", (Long) 0L)));
                goalViewModel.sendEvent(SettingsSavedEvent.INSTANCE);
                return;
            default:
                return;
        }
    }
}
