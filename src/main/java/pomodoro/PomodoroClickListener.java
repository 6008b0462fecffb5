/*
 * Handles clicks for the pomodoro screen's three buttons, with one class serving all three through
 * the kind fixed at construction. Each click sends a result from the fragment through
 * ResultUtils.sendResult under its own key, and the center and right kinds first change the view
 * model's running flag.
 */
package pomodoro;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Bundle;
import android.view.View;

import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment;

import kotlin.jvm.internal.Intrinsics;

import results.ResultUtils;

public final class PomodoroClickListener implements View.OnClickListener {
    // 0 is the left button, 1 the center button, anything else the right button.
    public final int kind;
    public final PomodoroFragment fragment;

    public PomodoroClickListener(PomodoroFragment pomodoroFragment, int kind) {
        this.kind = kind;
        this.fragment = pomodoroFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        PomodoroFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int stable = PomodoroFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The left button changes no state and sends no bundle.
                ResultUtils.sendResult(fragment, "pomodoro_fab_left_clicked", null);
                return;
            }
            case 1: {
                int stable = PomodoroFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MutableStateFlow mutableStateFlow = fragment.getViewModel().isRunning;
                // Flips the flag, so false becomes true; reading isRunningFlow right after gives
                // the new value because both fields are one state object, and the bundle then
                // reports true.
                mutableStateFlow.setValue(Boolean.valueOf(!((Boolean) mutableStateFlow.getValue()).booleanValue()));
                // Sized for the single entry put into it.
                Bundle bundle = new Bundle(1);
                bundle.putBoolean("pomodoro_is_playing", ((Boolean) fragment.getViewModel().isRunningFlow.getValue()).booleanValue());
                ResultUtils.sendResult(fragment, "pomodoro_fab_center_clicked", bundle);
                return;
            }
            default: {
                int stable = PomodoroFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PomodoroViewModel viewModel = fragment.getViewModel();
                Boolean bool = Boolean.FALSE;
                // Forces the flag to false whatever it was before the result goes out, so a
                // receiver already sees the timer stopped.
                viewModel.isRunning.setValue(bool);
                ResultUtils.sendResult(fragment, "pomodoro_fab_right_clicked", null);
                return;
            }
        }
    }
}
