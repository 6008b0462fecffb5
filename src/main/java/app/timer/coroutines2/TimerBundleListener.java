/*
 * Handles a Bundle delivered to a TimerFragment, and acts according to the caseIndex given at
 * construction. Case 0 checks the "menu_item_clicked" flag. Only when that flag is true does it
 * give a new FavoriteItemLoader for the fragment's view model to eg.h_2.u. Every other index is
 * handed to app.timer.screen.TimerBundleListener, built with the same fragment and index, and that
 * listener's result is returned.
 */
package app.timer.coroutines2;

import android.os.Bundle;

import androidx.lifecycle.b1_2;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import kotlin.jvm.functions.Function1;

import navargs.ArgsParser;

public final class TimerBundleListener implements Function1 {
    public final int caseIndex;

    public final TimerFragment this$outer;

    public TimerBundleListener(final TimerFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$outer = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final Bundle bundle = (Bundle) obj;
        switch (this.caseIndex) {
            case 0: {
                final TimerFragment _this = this.this$outer;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                lg.a_2.n(bundle, "bundle");
                // getBoolean gives false when the key is missing, so a bundle without the flag
                // leaves everything unchanged.
                if (bundle.getBoolean("menu_item_clicked")) {
                    final TimerViewModel timerViewModel = _this.getViewModel();
                    eg.h_2.u(b1_2.f(timerViewModel), null, null,
                        new FavoriteItemLoader(timerViewModel,
                            null),
                        (int) 3);
                }
                return ag.j_2.a;
            }
            default:
                return new app.timer.screen.TimerBundleListener(this.this$outer, this.caseIndex).invoke(obj);
        }
    }
}
