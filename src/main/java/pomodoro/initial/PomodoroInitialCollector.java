/*
 * Collects two flows for the pomodoro setup fragment, with kind picking the behavior. Kind 0
 * receives PomodoroInitialState values and writes each of the four settings into its view: hints
 * come from the defaults, and the text comes from the entered input or is cleared when there is
 * none. Any other kind receives ValidationResponse values and shows a toast for the first invalid
 * setting. Both branches finish without suspending and return Unit. Equality and hashing go
 * through an adapted reference to the fragment's matching method, so two collectors for the same
 * fragment and kind compare equal.
 */
package pomodoro.initial;

import com.google.android.material.textfield.TextInputEditText;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount;
import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;
import com.elriro.stopwatch.core.model.pomodoro.ValidationResponse;
import com.elriro.stopwatch.feature.pomodoro.initial.PomodoroInitialFragment;
import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupHourMinuteItemView;
import com.elriro.stopwatch.feature.pomodoro.initial.widget.InitialSetupPomodoroItemView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import coroutines.context.CoroutineLaunchers;

import databinding.FragmentPomodoroInitialBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Function;
import kotlin.Unit;

import app.flow.ToastResourceCoroutine;

import widgetbinding.HourMinuteInputBinding;

public final class PomodoroInitialCollector implements FlowCollector, FunctionAdapter {
    public final PomodoroInitialFragment fragment;
    /**
     * 0 renders screen state; every other value handles validation responses, in emit,
     * getFunctionDelegate, equals and hashCode alike.
     */
    public final int kind;

    public PomodoroInitialCollector(PomodoroInitialFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final PomodoroInitialState state = (PomodoroInitialState) value;
                int index = PomodoroInitialFragment.INIT_MARKER;
                // The fragment's binding must be a FragmentPomodoroInitialBinding, or this cast
                // throws ClassCastException.
                FragmentPomodoroInitialBinding binding = (FragmentPomodoroInitialBinding) fragment.getBinding();
                // All view writes below sit between beginStateUpdate and endStateUpdate. A new
                // field update must stay inside this pair, and an exception thrown between them
                // skips endStateUpdate.
                fragment.beginStateUpdate();
                PomodoroTime focusDuration = state.focusDuration;
                int defaultHours = focusDuration.getDefaultHours();
                InitialSetupHourMinuteItemView focusDurationVw = binding.focusDuration;
                // Hints are set on every emission from the defaults, whether or not anything was
                // typed.
                focusDurationVw.setHourHintText(defaultHours);
                focusDurationVw.setMinuteHintText(focusDuration.getDefaultMinutes());
                Number hoursInput = focusDuration.getHoursInput();
                HourMinuteInputBinding focusDurationBinding = focusDurationVw.binding;
                // A null input clears the field's text, so a value shown from an earlier state
                // does not remain; otherwise the number is written through setHourText.
                if (hoursInput != null) {
                    focusDurationVw.setHourText(hoursInput.intValue());
                } else {
                    ((TextInputEditText) focusDurationBinding.hourInput).setText(null);
                }

                // Minutes follow the same rule on their own, so hours can show a number while
                // minutes are cleared, for example hours 1 and minutes null.
                Number minutesInput = focusDuration.getMinutesInput();
                if (minutesInput != null) {
                    focusDurationVw.setMinuteText(minutesInput.intValue());
                } else {
                    ((TextInputEditText) focusDurationBinding.minuteInput).setText(null);
                }

                // The short and long break blocks repeat the focus steps exactly, each against its
                // own item view.
                PomodoroTime shortBreakDuration = state.shortBreakDuration;
                int defaultHoursShort = shortBreakDuration.getDefaultHours();
                InitialSetupHourMinuteItemView shortBreakDurationVw = binding.shortBreakDuration;
                shortBreakDurationVw.setHourHintText(defaultHoursShort);
                shortBreakDurationVw.setMinuteHintText(shortBreakDuration.getDefaultMinutes());
                Number hoursInputShort = shortBreakDuration.getHoursInput();
                HourMinuteInputBinding shortBreakDurationBinding = shortBreakDurationVw.binding;
                if (hoursInputShort != null) {
                    shortBreakDurationVw.setHourText(hoursInputShort.intValue());
                } else {
                    ((TextInputEditText) shortBreakDurationBinding.hourInput).setText(null);
                }

                Number minutesInputShort = shortBreakDuration.getMinutesInput();
                if (minutesInputShort != null) {
                    shortBreakDurationVw.setMinuteText(minutesInputShort.intValue());
                } else {
                    ((TextInputEditText) shortBreakDurationBinding.minuteInput).setText(null);
                }

                PomodoroTime longBreakDuration = state.longBreakDuration;
                int defaultHoursLong = longBreakDuration.getDefaultHours();
                InitialSetupHourMinuteItemView longBreakDurationVw = binding.longBreakDuration;
                longBreakDurationVw.setHourHintText(defaultHoursLong);
                longBreakDurationVw.setMinuteHintText(longBreakDuration.getDefaultMinutes());
                Number hoursInputLong = longBreakDuration.getHoursInput();
                HourMinuteInputBinding longBreakDurationBinding = longBreakDurationVw.binding;
                if (hoursInputLong != null) {
                    longBreakDurationVw.setHourText(hoursInputLong.intValue());
                } else {
                    ((TextInputEditText) longBreakDurationBinding.hourInput).setText(null);
                }

                Number minutesInputLong = longBreakDuration.getMinutesInput();
                if (minutesInputLong != null) {
                    longBreakDurationVw.setMinuteText(minutesInputLong.intValue());
                } else {
                    ((TextInputEditText) longBreakDurationBinding.minuteInput).setText(null);
                }

                PomodoroAmount longBreakAfter = state.longBreakAfter;
                int defaultAmount = longBreakAfter.getDefaultAmount();
                // The long-break-after item has only one count field; its hint comes from
                // getDefaultAmount and its text from getAmountInput.
                InitialSetupPomodoroItemView longBreakAfterVw = binding.longBreakAfter;
                longBreakAfterVw.setPomodoroHint(defaultAmount);
                Number amountInput = longBreakAfter.getAmountInput();
                // When the count is null, the text cleared is the binding's minuteInput field.
                if (amountInput != null) {
                    longBreakAfterVw.setPomodoro(amountInput.intValue());
                } else {
                    ((TextInputEditText) longBreakAfterVw.binding.minuteInput).setText(null);
                }

                fragment.endStateUpdate();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returning Unit rather than the suspension marker means each emission is fully
                // applied before emit returns.
                return unit;
            }
            default: {
                final ValidationResponse response = (ValidationResponse) value;
                int index = PomodoroInitialFragment.INIT_MARKER;
                final PomodoroInitialFragment host = fragment;
                host.getClass();
                int messageResId;
                // Checks run in a fixed order, and the first invalid setting picks the message.
                // With focus valid but both break durations invalid, the short break message wins.
                // If every check passes, the generic invalid-input message is used.
                if (!response.isFocusDurationValid()) {
                    messageResId = R.string.pomodoro_invalid_focus_duration;
                } else if (!response.isShortBreakDurationValid()) {
                    messageResId = R.string.pomodoro_invalid_short_break_duration;
                } else if (!response.isLongBreakDurationValid()) {
                    messageResId = R.string.pomodoro_invalid_long_break_duration;
                } else if (!response.isLongBreakAfterValid()) {
                    messageResId = R.string.pomodoro_invalid_long_break_after;
                } else {
                    messageResId = R.string.pomodoro_invalid_input;
                }

                // The toast is launched only while the fragment is added; a response arriving
                // after the fragment is detached shows nothing.
                boolean added = host.isAdded();
                if (added) {
                    ToastResourceCoroutine action = new ToastResourceCoroutine(host, messageResId, null);
                    // Launching in the fragment's lifecycle scope cancels a pending toast if that
                    // lifecycle is destroyed first.
                    CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, action, 3);
                }

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit;
            }
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        // The reference targets updateState for kind 0 and handleValidationResponse otherwise,
        // bound to this fragment.
        switch (kind) {
            case 0: {
                return new AdaptedFunctionReference(2, fragment, PomodoroInitialFragment.class, "updateState", "updateState(Lcom/elriro/stopwatch/feature/pomodoro/initial/PomodoroInitialState;)V", 4);
            }
            default: {
                return new AdaptedFunctionReference(2, fragment, PomodoroInitialFragment.class, "handleValidationResponse", "handleValidationResponse(Lcom/elriro/stopwatch/core/model/pomodoro/ValidationResponse;)V", 4);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0: {
                // Any object that is both a FlowCollector and a FunctionAdapter with an equal
                // delegate counts as equal, so identity does not matter.
                if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            }
            default: {
                if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing uses the same delegate as equals, keeping equal collectors on equal hash codes.
        switch (kind) {
            case 0: {
                return getFunctionDelegate().hashCode();
            }
            default: {
                return getFunctionDelegate().hashCode();
            }
        }
    }
}
