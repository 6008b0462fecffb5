/*
 * Handles a Bundle result delivered to the pomodoro setup fragment, with branch choosing the
 * reaction. Branch 0 resets the view model's state to defaultState, and any other value launches
 * ResultReceivedCoroutine in the view model's scope.
 */
package pomodoro.initial;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.pomodoro.initial.PomodoroInitialFragment;

import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InitialFragmentActions implements Function1 {
    public final PomodoroInitialFragment fragment;
    public final int branch;

    public InitialFragmentActions(PomodoroInitialFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0: {
                int index = PomodoroInitialFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The argument must be a non-null Bundle; its contents are not read, only its
                // arrival matters.
                Intrinsics.checkNotNullParameter((Bundle) p1, "it");
                fragment.getViewModel().stateFlow.setValue(PomodoroInitialViewModel.defaultState());
                return unit;
            }
            default: {
                int index = PomodoroInitialFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter((Bundle) p1, "it");
                final PomodoroInitialViewModel viewModel = fragment.getViewModel();
                // Running in the view model scope ties the coroutine to the view model's lifetime,
                // not the fragment's, so it ends when the view model is cleared.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ResultReceivedCoroutine(viewModel, null), 3);
                return unit;
            }
        }
    }
}
