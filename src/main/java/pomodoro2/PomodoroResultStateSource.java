/*
 * Lazy value supplier for PomodoroResultViewModel that reads one saved-state entry, chosen by
 * kind: 0 gives the start time as a long, and any other kind gives the pomodoro count as an int. A
 * missing entry throws IllegalArgumentException when invoked.
 */
package pomodoro2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroResultStateSource implements Function0 {
    public final int kind;
    public final PomodoroResultViewModel viewModel;

    public PomodoroResultStateSource(PomodoroResultViewModel pomodoroResultViewModel, int kind) {
        this.kind = kind;
        this.viewModel = pomodoroResultViewModel;
    }

    @Override
    public final Object invoke() {
        Object requiredValue ;

        int kind = this.kind;

        PomodoroResultViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                requiredValue = viewModel.savedStateHandle.get("started_at");


                if(requiredValue == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                } else {
                    // The result is boxed, so callers unwrap it through Number, as the view model
                    // does.
                    return ((Number) requiredValue).longValue();
                }

            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                requiredValue = viewModel.savedStateHandle.get("pomodoro");
                if(requiredValue == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                } else {


                    // intValue keeps only the low 32 bits if a wider number was stored.
                    return ((Number) requiredValue).intValue();
                }
        }
    }
}
