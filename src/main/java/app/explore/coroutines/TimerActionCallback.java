/*
 * Zero-argument callback that performs a timer action on a fragment, chosen by the case id given
 * at construction. Case 0 handles a running timer item on the explore fragment and returns Unit.
 * Every other id builds the stopwatch screen's callback from the same target, argument and case id
 * and returns that callback's result.
 */
package app.explore.coroutines;

import app.ui.callbacks.BaseFragment;

import com.elriro.stopwatch.core.model.RunningStopwatchItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;
import com.elriro.stopwatch.feature.explore.ExploreFragment;
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

import kotlin.jvm.functions.Function0;

import runtime.Unit;
import checks.Intrinsics;

public final class TimerActionCallback implements Function0 {
    public final int caseId;
    public final BaseFragment target;
    /**
     * Its type depends on the case: case 0 casts it to RunningTimerItem, which throws
     * ClassCastException for any other type.
     */
    public final Object argument;

    public TimerActionCallback(BaseFragment target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Object argument = this.argument;
        BaseFragment base = target;
        switch (caseId) {
            case 0:
                {
                    ExploreFragment fragment = (ExploreFragment) base;
                    RunningTimerItem item = (RunningTimerItem) argument;
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Both the fragment and the item are null-checked before use, and a null item
                    // fails with the name $timer.
                    Intrinsics.checkNotNullParameter(item, "$timer");
                    fragment.handleTimerItem(item);
                    return unit;
                }
            default:
                return new app.stopwatch.screen.TimerActionCallback(target, argument, caseId).invoke();
        }
    }
}
