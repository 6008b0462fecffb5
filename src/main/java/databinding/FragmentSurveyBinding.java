/*
 * Binds the survey screen: a LinearLayoutCompat root, a toolbar and two nested bindings, one for
 * the questionnaire and one for the finish screen, whose views are reached through those objects.
 * inflate does not inflate anything itself; it hands the inflater to
 * SurveyBindingInflater.INSTANCE and casts what comes back.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.survey.SurveyBindingInflater;

import com.google.android.material.appbar.MaterialToolbar;

import pagerbinding.SurveyQuestionnaireBinding;
import sharedbinding.SurveyFinishBinding;

/**
 * Views of fragment_survey: the toolbar, the questionnaire (content) and the finish screen.
 */
public final class FragmentSurveyBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootView;
    /**
     * These fields are bindings, not views; their own getRoot gives the view that sits inside this
     * layout.
     */
    @NonNull public final SurveyFinishBinding finishBinding;
    @NonNull public final SurveyQuestionnaireBinding content;
    @NonNull public final MaterialToolbar toolbar;

    public FragmentSurveyBinding(@NonNull LinearLayoutCompat rootView, @NonNull SurveyFinishBinding finishBinding,
            @NonNull SurveyQuestionnaireBinding content, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.finishBinding = finishBinding;
        this.content = content;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the inflater returns another type; only the
        // inflater is passed on, so no parent view can reach the inflation from here.
        return (FragmentSurveyBinding) SurveyBindingInflater.INSTANCE.invoke(inflater);
    }
}
