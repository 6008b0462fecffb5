/*
 * A Function0 that, when invoked, casts target to StopwatchFragment and argument to
 * RunningStopwatchItem, passes the item to handleStopwatchItem, and returns Unit.
 */
package app.stopwatch.screen;

import app.ui.callbacks.BaseFragment;

import com.elriro.stopwatch.core.model.RunningStopwatchItem;
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stopwatch's scheduled-start action, split from app.explore.coroutines.TimerActionCallback
 * (its caseId 1, the default branch there): the screen shows the stopwatch's start countdown.
 */
public final class TimerActionCallback implements Function0<Object> {
    public final int caseId;
    public final BaseFragment target;
    public final Object argument;

    /**
     * The arguments come in the order target, argument, caseId, unlike the field order.
     */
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
        // The switch has only a default branch, so every caseId, 0 included, runs the same code.
        switch (caseId) {
            default:
                {
                    // Any caseId other than 0 lands here, so a new case must be added above
                    // default, not after it.
                    StopwatchFragment fragment = (StopwatchFragment) base;
                    RunningStopwatchItem item = (RunningStopwatchItem) argument;
                    int requestCode = StopwatchFragment.requestCode;
                    // A null fragment or item fails here, before handleStopwatchItem is called; a
                    // wrong type has already failed the casts.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$timer");
                    // The fragment receives the running item itself, not a copy.
                    fragment.handleStopwatchItem(item);
                    return unit;
                }
        }
    }
}
