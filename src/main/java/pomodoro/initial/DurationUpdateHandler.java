/*
 * Applies a new PomodoroTime to one field of the view model's screen state, chosen by kind, and
 * returns Unit. Each branch reads the current PomodoroInitialState from the shared stateFlow,
 * builds a copy with only that field replaced, and publishes it, so collectors of the flow
 * re-render the screen.
 */
package pomodoro.initial;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DurationUpdateHandler implements Function1 {
    public final PomodoroInitialViewModel viewModel;
    /**
     * kind selects the field to replace: 1 and 2 set focusDuration, 3 and 4 set
     * shortBreakDuration, and 0 or any other value sets longBreakDuration.
     */
    public final int kind;

    public DurationUpdateHandler(PomodoroInitialViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the argument is not a PomodoroTime, and
                // the null check rejects a null value before the state changes.
                PomodoroTime it = (PomodoroTime) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // Mask 11 is bits 1, 2 and 8, so focusDuration, shortBreakDuration and
                // longBreakAfter keep their current values and only longBreakDuration takes the
                // new one; the null arguments are ignored.
                stateFlow.setValue(PomodoroInitialState.copy((PomodoroInitialState) stateFlow.getValue(), null, null, it, null, 11));
                return unit;
            }
            case 1: {
                PomodoroTime it = (PomodoroTime) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // Mask 14 is bits 2, 4 and 8, keeping every field but focusDuration, which takes
                // the new value.
                stateFlow.setValue(PomodoroInitialState.copy((PomodoroInitialState) stateFlow.getValue(), it, null, null, null, 14));
                return unit;
            }
            case 2: {
                PomodoroTime it = (PomodoroTime) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow stateFlow = viewModel.stateFlow;
                stateFlow.setValue(PomodoroInitialState.copy((PomodoroInitialState) stateFlow.getValue(), it, null, null, null, 14));
                return unit;
            }
            case 3: {
                PomodoroTime it = (PomodoroTime) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // Mask 13 is bits 1, 4 and 8, so only shortBreakDuration is replaced.
                stateFlow.setValue(PomodoroInitialState.copy((PomodoroInitialState) stateFlow.getValue(), null, it, null, null, 13));
                return unit;
            }
            case 4: {
                PomodoroTime it = (PomodoroTime) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow stateFlow = viewModel.stateFlow;
                stateFlow.setValue(PomodoroInitialState.copy((PomodoroInitialState) stateFlow.getValue(), null, it, null, null, 13));
                return unit;
            }
            default: {
                PomodoroTime it = (PomodoroTime) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow stateFlow = viewModel.stateFlow;
                stateFlow.setValue(PomodoroInitialState.copy((PomodoroInitialState) stateFlow.getValue(), null, null, it, null, 11));
                return unit;
            }
        }
    }
}
