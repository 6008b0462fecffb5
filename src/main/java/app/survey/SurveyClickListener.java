/*
 * Serves as the click listener for three survey buttons, chosen by type: 0 goes back a page, 1
 * goes forward or finishes, and any other value sends SettingsSavedEvent to the fragment's view
 * model. Each handler works on the fragment given at construction and reads its binding or view
 * model again on every click.
 */
package app.survey;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.feature.survey.SurveyFragment;

import databinding.FragmentSurveyBinding;

import commands.SettingsSavedEvent;

import pagerbinding.SurveyQuestionnaireBinding;

import androidx.lifecycle.ViewModelKt;

import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyClickListener implements View.OnClickListener {

    public final SurveyFragment fragment;

    public final int type;

    public SurveyClickListener(SurveyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The breaks stop case 0 and case 1 from running the next handler as well; default comes
        // last, so it needs none.
        switch(type) {
            case 0: {
                onPrevClicked(view);
            }
            break;

            case 1: {
                onNextClicked(view);
            }
            break;

            default: {
                onDoneClicked(view);
            }
        }
    }

    /**
     * Leaves the first-page case to the fragment's goToPreviousPage; no page check is made here.
     */
    private void onPrevClicked(View it) {

        SurveyFragment fragment = this.fragment;

        int versionCode = SurveyFragment.VERSION_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.goToPreviousPage();
    }

    // Moves to the next page, or shows the finish screen and submits the survey after the last page.
    private void onNextClicked(View view) {

        SurveyFragment fragment = this.fragment;

        int versionCode = SurveyFragment.VERSION_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentSurveyBinding binding = (FragmentSurveyBinding) fragment.getBinding();
        SurveyQuestionnaireBinding questionnaire = binding.content;
        ViewPager2 viewPager = (ViewPager2) questionnaire.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        int currentItem = viewPager.getCurrentItem();
        // A pager with no adapter counts as zero items, which makes lastItemIndex -1, so any
        // current page takes the finish branch.
        int itemsCount = 0;
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter != null)
        {
            itemsCount = adapter.getItemCount();
        }

        // With 4 pages, lastItemIndex is 3: pages 0 to 2 advance by one, and page 3 runs the
        // finish branch.
        int lastItemIndex = itemsCount - 1;
        if(currentItem < lastItemIndex) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
        else {
            View layoutQuestionnaire = (ConstraintLayout) questionnaire.layoutQuestionnaire;
            Intrinsics.checkNotNullExpressionValue(layoutQuestionnaire, "layoutQuestionnaire");
            // 8 is View.GONE and 0 is View.VISIBLE, so the questionnaire is removed from the
            // layout and the finish section shown in its place.
            layoutQuestionnaire.setVisibility(8);
            View layoutFinish = (ScrollView) binding.finishBinding.layoutFinish;
            Intrinsics.checkNotNullExpressionValue(layoutFinish, "layoutFinish");
            layoutFinish.setVisibility(0);
            SurveyViewModel viewModel = fragment.getViewModel();
            // The submission runs in the view model's scope, so it is tied to the view model's
            // lifetime and not to the fragment's view.
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    null,
                    new SubmitSurveyAction(viewModel,
                            null), 3);
            fragment.hideKeyboard();
        }

    }

    private void onDoneClicked(View view) {

        SurveyFragment fragment = this.fragment;

        int versionCode = SurveyFragment.VERSION_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only reports the event to the view model; any navigation that follows is left to the
        // view model.
        fragment.getViewModel().handleEvent(SettingsSavedEvent.INSTANCE);
    }


}
