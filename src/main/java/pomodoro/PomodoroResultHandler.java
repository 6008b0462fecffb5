/*
 * Reacts to an incoming result bundle by setting the pomodoro view model's running flag, one class
 * serving two handlers picked by kind. invoke ignores the bundle's contents and returns Unit.
 */
package pomodoro;

import kotlin.Unit;

import android.os.Bundle;

import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroResultHandler implements Function1 {
    // 0 marks the timer as running, anything else as stopped.
    public final int kind;
    public final PomodoroFragment fragment;

    public PomodoroResultHandler(PomodoroFragment pomodoroFragment, int kind) {
        this.kind = kind;
        this.fragment = pomodoroFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PomodoroFragment fragment = this.fragment;
        // The argument is cast to Bundle, so any other type raises ClassCastException, and a null
        // bundle is rejected by the checks below even though it is never read.
        Bundle it = (Bundle) obj;
        switch (kind) {
            case 0: {
                int stable = PomodoroFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PomodoroViewModel viewModel = fragment.getViewModel();
                Boolean bool = Boolean.TRUE;
                // Sets the flag outright instead of toggling, so the same result arriving twice
                // has no further effect.
                viewModel.isRunning.setValue(bool);
                return unit;
            }
            default: {
                int stable = PomodoroFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PomodoroViewModel viewModel2 = fragment.getViewModel();
                Boolean bool2 = Boolean.FALSE;
                viewModel2.isRunning.setValue(bool2);
                return unit;
            }
        }
    }
}
