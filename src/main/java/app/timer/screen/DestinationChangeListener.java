/*
 * Navigation listener on the timer screen. Each time the timer destination becomes current and the
 * view model reports an active countdown, it launches TimerStartCoroutine in the view model's
 * scope. Other destinations, or an inactive countdown, do nothing.
 */
package app.timer.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.timer.TimerFragment;

import app.timer.coroutines2.TimerStartCoroutine;
import app.timer.coroutines2.TimerViewModel;
import app.ui.callbacks.BaseFragment;
import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

/**
 * The timer screen's navigation listener (caseId 6), split from
 * app.explore.coroutines.DestinationChangeListener: coming back to the timer screen (from the
 * countdown dialog) restarts the countdown's coroutine when a countdown is active.
 */
public final class DestinationChangeListener implements OnDestinationChangedListener {
    /**
     * Stored but not read by the handler, so all ids behave alike.
     */
    public final int caseId;
    /**
     * Must be a TimerFragment, because the handler casts it.
     */
    public final BaseFragment owner;

    public DestinationChangeListener(BaseFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BaseFragment base = this.owner;
                {
                    TimerFragment fragment = (TimerFragment) base;
                    int requestCode = TimerFragment.CLASS_INIT;
                    // A null fragment, controller or destination throws NullPointerException.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(controller, "<unused var>");
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    // Moving to the dialog gives another id and is ignored; returning to the timer
                    // screen passes this check.
                    if (destination.getId() == R.id.timer_fragment) {
                        TimerViewModel viewModel = fragment.getViewModel();
                        // Restarts the countdown coroutine only when a countdown is active.
                        if (viewModel.getCountdownActive()) {
                            // The listener fires on every return, so each return launches a new
                            // coroutine; none is cancelled here.
                            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TimerStartCoroutine(viewModel, null), 3);
                        }
                    }
                    return;
                }
    }
}
