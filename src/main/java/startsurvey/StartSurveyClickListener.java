/*
 * Lets one listener class serve several survey buttons, with kind selecting the behaviour. Kind 0
 * sends a navigation command for the survey-fragment action through the fragment's view model.
 * Every other kind dismisses the survey.
 */
package startsurvey;

import android.view.View;

import commands.NavigateToPomodoroTimer;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.start.survey.StartSurveyDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;

public final class StartSurveyClickListener implements View.OnClickListener {
    /**
     * Kind 0 starts the survey; 1 and any other value dismiss it.
     */
    public final int kind;
    public final StartSurveyDialogFragment fragment;

    public StartSurveyClickListener(final StartSurveyDialogFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final StartSurveyDialogFragment startSurveyDialogFragment = this.fragment;
        switch (kind) {
            case 0: {
                final int sequence = StartSurveyDialogFragment.sequence;
                Intrinsics.checkNotNullParameter((Object) startSurveyDialogFragment, "this$0");
                // ActionOnlyNavDirections carries only the action id and no arguments; it is
                // wrapped in a NavigateToPomodoroTimer command for the view model.
                final ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_to_survey_fragment);
                ((StartSurveyViewModel) startSurveyDialogFragment.viewModel.getValue()).navigate(new NavigateToPomodoroTimer(directions));
                return;
            }
            // Kind 1 and the default branch do the same thing, so any unexpected kind also
            // dismisses.
            case 1: {
                final int sequence = StartSurveyDialogFragment.sequence;
                Intrinsics.checkNotNullParameter((Object) startSurveyDialogFragment, "this$0");
                startSurveyDialogFragment.dismissSurvey();
                return;
            }
            default: {
                final int sequence = StartSurveyDialogFragment.sequence;
                Intrinsics.checkNotNullParameter((Object) startSurveyDialogFragment, "this$0");
                startSurveyDialogFragment.dismissSurvey();
                return;
            }
        }
    }
}
