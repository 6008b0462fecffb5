/*
 * Handles the goal dialog's save button. It reads the chosen duration from the binding's time
 * picker, publishes it as a fragment result, and then sends a settings-saved event through the
 * view model. The fragment, binding and view model all come in through the constructor.
 */
package app.stopwatch.goal;

import android.view.View;

import com.elriro.stopwatch.feature.stopwatch.goal.GoalDialogFragment;

import databinding.GoalDialogBinding;

import commands.SettingsSavedEvent;



import app.flow.ResultUtils;

public final class GoalSaveClickListener implements View.OnClickListener {
    public final GoalDialogFragment fragment;
    public final GoalDialogBinding binding;
    public final GoalViewModel viewModel;

    public GoalSaveClickListener(GoalDialogFragment goalDialogFragment, GoalDialogBinding goalDialogBinding, GoalViewModel goalViewModel) {
        this.fragment = goalDialogFragment;
        this.binding = goalDialogBinding;
        this.viewModel = goalViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Hands the picked goal time back to the calling fragment.
        Long durationMillis = this.binding.timePicker.getDurationMillis();
        // The result uses request key "stopwatch_goal" and bundle key "stopwatch_goal_time". A
        // listener must use these same two strings to receive the value.
        androidx.fragment.app.FragmentKt.setFragmentResult(this.fragment, "stopwatch_goal", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("stopwatch_goal_time", durationMillis)));
        this.viewModel.sendEvent(SettingsSavedEvent.INSTANCE);
    }
}
