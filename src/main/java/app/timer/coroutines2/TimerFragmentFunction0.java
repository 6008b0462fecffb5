/*
 * Runs an action for a TimerFragment, chosen by the caseIndex given at construction. Case 0 always
 * gives a new FavoriteItemLoader for the fragment's view model to eg.h_2.u; TimerBundleListener
 * takes that same step only when its bundle flag is set. Every other index is handed to
 * app.timer.screen.TimerFragmentFunction0, built with the same fragment and index, and its result
 * is returned.
 */
package app.timer.coroutines2;

import androidx.lifecycle.b1_2;

import app.explore.coroutines.DestinationChangeListener;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import kotlin.jvm.functions.Function0;

public final class TimerFragmentFunction0 implements Function0 {
    public final int caseIndex;

    public final TimerFragment this$outer;

    public TimerFragmentFunction0(final TimerFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$outer = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                final TimerFragment _this = this.this$outer;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel = _this.getViewModel();
                eg.h_2.u(b1_2.f(timerViewModel), null, null,
                    new FavoriteItemLoader(timerViewModel,
                        null),
                    (int) 3);
                return ag.j_2.a;
            }
            default:
                return new app.timer.screen.TimerFragmentFunction0(this.this$outer, this.caseIndex).invoke();
        }
    }
}
