/*
 * Supplies one of two objects for the pomodoro fragment on each invoke, picked by kind.
 */
package pomodoro;

import binding.FragmentPomodoroBinding;

import com.elriro.stopwatch.core.common.android.navigation.StopwatchHostFragment;
import com.elriro.stopwatch.feature.pomodoro.main.PomodoroFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroSupplier implements Function0 {
    // 0 supplies the host's navigation controller, anything else a new navigation listener.
    public final int kind;
    public final PomodoroFragment fragment;

    public PomodoroSupplier(PomodoroFragment pomodoroFragment, int kind) {
        this.kind = kind;
        this.fragment = pomodoroFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        PomodoroFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int stable = PomodoroFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Needs the fragment's binding to exist; the fragment inside the nav host
                // container must be a StopwatchHostFragment or the cast throws, and its controller
                // is returned.
                return ((StopwatchHostFragment) ((FragmentPomodoroBinding) fragment.getBinding()).navHostFragment.getFragment()).getNavController();
            }
            default: {
                int stable = PomodoroFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Builds a new listener on every call; because listeners for one fragment are
                // equal, a later one matches an earlier one in equality checks.
                return new PomodoroNavigationListener(fragment);
            }
        }
    }
}
