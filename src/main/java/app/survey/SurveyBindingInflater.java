/*
 * Inflates the survey layout and binds it into a FragmentSurveyBinding as a one-argument function
 * that takes a LayoutInflater. Required children are looked up by id in a fixed order: the finish
 * section with its button, image and two texts, then the questionnaire section with its buttons,
 * indicators, pager and indicator wrapper, then the toolbar. The first id that cannot be found
 * stops the search and is named in a NullPointerException, with the name resolved through the
 * resources of the view that should hold it. No partly built binding is ever returned.
 */
package app.survey;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import databinding.FragmentSurveyBinding;

import kotlin.jvm.functions.Function1;

import pagerbinding.SurveyQuestionnaireBinding;

import sharedbinding.SurveyFinishBinding;

public final class SurveyBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    /**
     * The shared instance gives the function-reference base arity 1, the owner class, the name and
     * JVM signature of FragmentSurveyBinding.inflate, and 0 as flags.
     */
    public static final SurveyBindingInflater INSTANCE = new SurveyBindingInflater(1, FragmentSurveyBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/survey/databinding/FragmentSurveyBinding;",
            0);

    public SurveyBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // Fails fast on a null inflater, naming the parameter p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must attach it.
        View root = inflater.inflate(R.layout.fragment_survey, null, false);
        // Starts at survey_finish so that, if that section is absent, the final throw reports it
        // without any other assignment.
        int missingId = R.id.survey_finish;
        View finishView = ViewBindings.findChildViewById(root, R.id.survey_finish);
        // Breaking out of this labeled block jumps to the final throw, which reports missingId
        // through the root's resources; incomplete nested sections throw their own errors inside
        // instead.
        lookup: {
            if (finishView != null) {
                // Each missing-id variable is set to the next id just before that id is looked up,
                // so a null result leaves the right id in place: if button_finish is found but
                // image_view is not, finishMissingId holds image_view when control reaches the
                // finish error.
                int finishMissingId = R.id.button_finish;
                MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(finishView,
                        R.id.button_finish);
                if (finishButton != null) {
                    finishMissingId = R.id.image_view;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(finishView,
                            R.id.image_view);
                    if (imageView != null) {
                        // The finish section's own view is cast to ScrollView, so that element
                        // must be a ScrollView or the cast throws ClassCastException.
                        ScrollView scrollView = (ScrollView) finishView;
                        finishMissingId = R.id.text_description;
                        MaterialTextView approxDuration = (MaterialTextView) ViewBindings.findChildViewById(finishView,
                                R.id.text_description);
                        if (approxDuration != null) {
                            finishMissingId = R.id.text_title;
                            MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(finishView,
                                    R.id.text_title);
                            if (nameText != null) {
                                // scrollView fills two argument positions, and the trailing 2 goes
                                // to the constructor as given.
                                SurveyFinishBinding finish = new SurveyFinishBinding(scrollView, finishButton,
                                        imageView, scrollView, approxDuration, nameText, 2);
                                // The questionnaire is looked up only after the finish binding
                                // exists, so an incomplete finish section is reported first even
                                // if the questionnaire is incomplete too.
                                View questionnaireView = ViewBindings.findChildViewById(root, R.id.survey_questionnaire);
                                if (questionnaireView != null) {
                                    int questionnaireMissingId = R.id.button_next;
                                    MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(questionnaireView,
                                            R.id.button_next);
                                    if (btnNext != null) {
                                        questionnaireMissingId = R.id.button_prev;
                                        MaterialButton btnPrev = (MaterialButton) ViewBindings.findChildViewById(questionnaireView,
                                                R.id.button_prev);
                                        if (btnPrev != null) {
                                            questionnaireMissingId = R.id.indicator_1;
                                            LinearProgressIndicator indicator1 = (LinearProgressIndicator) ViewBindings.findChildViewById(questionnaireView,
                                                    R.id.indicator_1);
                                            if (indicator1 != null) {
                                                questionnaireMissingId = R.id.indicator_2;
                                                if ((LinearProgressIndicator) ViewBindings.findChildViewById(questionnaireView,
                                                        R.id.indicator_2) != null) {
                                                    questionnaireMissingId = R.id.indicator_3;
                                                    LinearProgressIndicator indicator3 = (LinearProgressIndicator) ViewBindings.findChildViewById(questionnaireView,
                                                            R.id.indicator_3);
                                                    if (indicator3 != null) {
                                                        questionnaireMissingId = R.id.indicator_4;
                                                        LinearProgressIndicator indicator4 = (LinearProgressIndicator) ViewBindings.findChildViewById(questionnaireView,
                                                                R.id.indicator_4);
                                                        if (indicator4 != null) {
                                                            // The questionnaire's own view must be a
                                                            // ConstraintLayout; it is passed in two positions of
                                                            // the binding below.
                                                            ConstraintLayout layoutQuestionnaire = (ConstraintLayout) questionnaireView;
                                                            questionnaireMissingId = R.id.view_pager;
                                                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(questionnaireView,
                                                                    R.id.view_pager);
                                                            if (pager != null) {
                                                                questionnaireMissingId = R.id.wrapper_indicators;
                                                                LinearLayoutCompat wrapperIndicators = (LinearLayoutCompat) ViewBindings.findChildViewById(questionnaireView,
                                                                        R.id.wrapper_indicators);
                                                                if (wrapperIndicators != null) {
                                                                    SurveyQuestionnaireBinding questionnaire = new SurveyQuestionnaireBinding(
                                                                            layoutQuestionnaire, btnNext, btnPrev,
                                                                            indicator1, indicator3, indicator4,
                                                                            layoutQuestionnaire, pager,
                                                                            wrapperIndicators);
                                                                    // The toolbar is found in the root only after both
                                                                    // sections are bound; if it is missing, missingId
                                                                    // becomes toolbar and the break reaches the final
                                                                    // throw.
                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root,
                                                                            R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        // The root is cast to LinearLayoutCompat, so the
                                                                        // layout's top element must be of that type.
                                                                        return new FragmentSurveyBinding((LinearLayoutCompat) root,
                                                                                finish, questionnaire, toolbar);
                                                                    }
                                                                    missingId = R.id.toolbar;
                                                                    break lookup;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any questionnaire child is null; the message
                                    // takes the getResourceName form package:type/entry, such as
                                    // the full name of view_pager when only the pager is absent.
                                    String resourceName = questionnaireView.getResources().getResourceName(questionnaireMissingId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                                // Reached when the survey_questionnaire view itself is missing, so
                                // the error is reported through the root's resources.
                                missingId = R.id.survey_questionnaire;
                                break lookup;
                            }
                        }
                    }
                }
                // Reached when any of the four finish children is null, with finishMissingId
                // naming the first one not found.
                String resourceName = finishView.getResources().getResourceName(finishMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached either by a break, which has already set missingId, or when survey_finish is
        // absent and missingId still holds its start value.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
