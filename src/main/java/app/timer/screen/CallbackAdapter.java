/*
 * Kotlin function-reference object for the timer screen's quick-timer click. Invoking it with a
 * quick timer reads the fragment it was built with and, for a non-zero duration, launches a timer
 * start in the view model's scope.
 */
package app.timer.screen;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.feature.timer.TimerFragment;

import app.timer.coroutines2.TimerScreenJobsKt;
import app.timer.coroutines2.TimerViewModel;
import coroutines.context.CoroutineLaunchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * The timer screen's quick-timer click, split from app.callbacks.CallbackAdapter: kind 25 with the
 * same receiver (the TimerFragment), name and signature as there.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // Arity 1, owner TimerFragment, name and signature describe the reference. The receiver
        // given here is the fragment read back in handleZalsaTix.
        super(1, receiver, TimerFragment.class, "onZalsaTixClicked", "onZalsaTixClicked(Lcom/elriro/stopwatch/core/model/ZalsaTixItem;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // An argument of another type throws ClassCastException.
        handleZalsaTix((ZalsaTixItem) argument);
        return Unit.INSTANCE;
    }

    /**
     * Starts a timer of the quick timer's duration from the timer screen.
     */
    public final void handleZalsaTix(ZalsaTixItem zalsaTixItem) {
                // A null item throws NullPointerException before anything starts.
                Intrinsics.checkNotNullParameter(zalsaTixItem, "p0");
                TimerFragment timerFragment = (TimerFragment) this.receiver;
                TimerViewModel timerViewModel = timerFragment.getViewModel();
                int durationSeconds = zalsaTixItem.getDurationSeconds();
                // A quick timer of zero seconds is ignored and starts nothing.
                if (durationSeconds != 0) {
                    // The start is launched in the view model's scope on the IO dispatcher, so it
                    // outlives the click and stops only when the view model is cleared. Example:
                    // 300 seconds gives startQuickTimer(viewModel, 300).
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(timerViewModel), Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, cont) -> TimerScreenJobsKt.startQuickTimer(timerViewModel, durationSeconds, (kotlin.coroutines.Continuation) cont), 2);
                    return;
                }
                return;
    }
}
