/*
 * Keeps the questionnaire layout's views as final fields, each assigned once from the
 * constructor's arguments. getRoot hands back the outer ConstraintLayout for the host to attach.
 * The class only stores references; it performs no lookups or inflation of its own.
 */
package pagerbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of survey_questionnaire: the page indicators, the pager and the back/next buttons.
 */
public final class SurveyQuestionnaireBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialButton nextButton;
    @NonNull public final MaterialButton backButton;
    /**
     * The progress indicators are named 1, 3 and 4 and are taken in that order, between the back
     * button and the inner layout. Positional callers must keep that order.
     */
    @NonNull public final LinearProgressIndicator indicator1;
    @NonNull public final LinearProgressIndicator indicator3;
    @NonNull public final LinearProgressIndicator indicator4;
    /**
     * layoutQuestionnaire is a second ConstraintLayout, distinct from rootView. Both must be
     * passed in.
     */
    @NonNull public final ConstraintLayout layoutQuestionnaire;
    @NonNull public final ViewPager2 pager;
    @NonNull public final LinearLayoutCompat wrapperIndicators;

    public SurveyQuestionnaireBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton nextButton,
            @NonNull MaterialButton backButton, @NonNull LinearProgressIndicator indicator1,
            @NonNull LinearProgressIndicator indicator3, @NonNull LinearProgressIndicator indicator4,
            @NonNull ConstraintLayout layoutQuestionnaire, @NonNull ViewPager2 pager,
            @NonNull LinearLayoutCompat wrapperIndicators) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.indicator1 = indicator1;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.layoutQuestionnaire = layoutQuestionnaire;
        this.pager = pager;
        this.wrapperIndicators = wrapperIndicators;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
