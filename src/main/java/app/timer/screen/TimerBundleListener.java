/*
 * Fragment-result callback on the timer screen. The result bundle is parsed as TimerFragmentArgs,
 * and showDeepLinkedTimer then compares its timer id with the shown one in the view model's scope.
 * Every call launches its own coroutine and returns Unit at once.
 */
package app.timer.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import app.timer.coroutines2.TimerFragmentArgs;
import app.timer.coroutines2.TimerScreenJobsKt;
import app.timer.coroutines2.TimerViewModel;
import coroutines.context.CoroutineLaunchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The timer screen's deep-link result ("timer_deeplink"), cut from
 * app.timer.coroutines2.TimerBundleListener (its default case, which delegates here). That class
 * keeps case 0, the toolbar favourite result, which waits on FavoriteItemLoader (out of the build).
 */
public final class TimerBundleListener implements Function1 {
    public final int caseIndex;
    public final TimerFragment this$outer;

    /**
     * The fragment is kept for the listener's lifetime and read on each result.
     */
    public TimerBundleListener(final TimerFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$outer = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a Bundle throws ClassCastException.
        final Bundle bundle = (Bundle) obj;
        // Every caseIndex takes the default branch.
        switch (this.caseIndex) {
            default: {
                final TimerFragment _this = this.this$outer;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                // A null bundle throws NullPointerException before parsing.
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The timer args are parsed from the result bundle, and their id decides which
                // timer state to set.
                final TimerFragmentArgs args = TimerFragmentArgs.fromBundle(bundle);
                // Example: a result naming timer 7 while timer 7 is shown does nothing, while one
                // naming timer 4 navigates on the main dispatcher.
                final TimerViewModel timerViewModel2 = _this.getViewModel();
                // Each result starts a new coroutine; results that come close together are not
                // merged.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(timerViewModel2), null, null,
                    (Function2) (s, cont) -> TimerScreenJobsKt.showDeepLinkedTimer(timerViewModel2,
                        args.timerId, (kotlin.coroutines.Continuation) cont),
                    (int) 3);
                // The callback returns without waiting for the launched coroutine, so the caller
                // never waits on the navigation.
                return Unit.INSTANCE;
            }
        }
    }
}
