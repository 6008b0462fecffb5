/*
 * Handles clicks for several explore-screen buttons with one listener type, choosing the action by
 * the case id fixed at construction. Each branch fetches the fragment's ExploreViewModel and then
 * either launches a coroutine in that view model's scope or stops it. Cases 4 and the default also
 * update the fragment's running flag. Nothing is kept between clicks apart from the two final
 * fields.
 */
package app.explore.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.explore.ExploreFragment;

import checks.Intrinsics;
import coroutines.CoroutineLaunchers;
import dispatchers.DispatchersProvider;
import kotlinx.coroutines.CoroutineScope;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 each have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int caseId;
    /**
     * Supplies the view model and running flag used by every branch; it is null-checked on each
     * click rather than in the constructor.
     */
    public final ExploreFragment fragment;

    public ClickDispatcher(ExploreFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        ExploreFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ExploreViewModel viewModel = fragment.getViewModel();
                    // Case 0 launches the flag coroutine without passing a dispatcher and returns
                    // at once, leaving the fragment's running flag as it is.
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ExploreFlagCoroutine(viewModel, null), 3);
                    return;
                }
            case 1:
                {
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ExploreViewModel viewModel = fragment.getViewModel();
                    // Case 1 toggles on the fragment's own running flag, not on view model state:
                    // when running it stops now, otherwise it launches the toggle coroutine with
                    // false. The flag itself is not changed here.
                    if (fragment.running) {
                        viewModel.stop();
                    } else {
                        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ExploreToggleCoroutine(viewModel, false, null), 3);
                    }
                    return;
                }
            case 2:
                {
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ExploreViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // getClass throws NullPointerException if the dispatchers field is null, so
                    // the click fails before any coroutine is launched.
                    viewModel.dispatchers.getClass();
                    // The update coroutine runs on the dispatcher returned by DispatchersProvider;
                    // cases 2 and 3 are identical, so two buttons share this action.
                    CoroutineLaunchers.launch(scope, DispatchersProvider.getDispatcher(), null, new ExploreUpdateCoroutine(viewModel, null), 2);
                    return;
                }
            case 3:
                {
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ExploreViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    viewModel.dispatchers.getClass();
                    CoroutineLaunchers.launch(scope, DispatchersProvider.getDispatcher(), null, new ExploreUpdateCoroutine(viewModel, null), 2);
                    return;
                }
            case 4:
                {
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ExploreViewModel viewModel = fragment.getViewModel();
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ExploreToggleCoroutine(viewModel, false, null), 3);
                    // The running flag is cleared as soon as launch returns, not from inside the
                    // coroutine.
                    fragment.setRunning(false);
                    return;
                }
            default:
                {
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The default branch is the reverse of case 4: it stops the view model
                    // directly, then sets the running flag to true.
                    fragment.getViewModel().stop();
                    fragment.setRunning(true);
                    return;
                }
        }
    }
}
