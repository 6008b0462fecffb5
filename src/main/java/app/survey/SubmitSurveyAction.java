/*
 * A Function2 that runs SurveyViewModel.submit when the coroutine builder invokes it.
 */
package app.survey;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the survey's last "next", built as `new SubmitSurveyAction(viewModel, null)`:
 * the answers are sent and the survey marked as taken (SurveyViewModel.submit).
 */
public final class SubmitSurveyAction implements Function2<Object, Object, Object> {
    public final SurveyViewModel viewModel;

    public SubmitSurveyAction(SurveyViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is ignored; the continuation goes to submit, whose result, a suspension marker
        // included, returns unchanged.
        return viewModel.submit((Continuation) continuation);
    }
}
