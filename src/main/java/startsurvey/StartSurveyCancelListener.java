/*
 * Dismisses the survey through the owning fragment whenever the dialog is cancelled, for example
 * by the back key or an outside touch.
 */
package startsurvey;

import android.content.DialogInterface;

import com.elriro.stopwatch.feature.start.survey.StartSurveyDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StartSurveyCancelListener implements DialogInterface.OnCancelListener {
    public final StartSurveyDialogFragment fragment;

    public StartSurveyCancelListener(final StartSurveyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final int sequence = StartSurveyDialogFragment.sequence;
        final StartSurveyDialogFragment fragment = this.fragment;
        // A null fragment throws here, before dismissSurvey is called.
        Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
        fragment.dismissSurvey();
    }
}
