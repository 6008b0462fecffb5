/*
 * Listens for NavController destination changes on behalf of an ExploreFragment. When the explore
 * destination becomes current and the view model still has needsCheck set, it launches
 * checkCountdown in the view model's scope. The owner and caseId are fixed at construction, and
 * the body does not consult caseId: it always treats the owner as an ExploreFragment.
 */
package app.explore.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.explore.ExploreFragment;

import app.explore.coroutines.ExploreViewModel;
import app.ui.callbacks.BaseFragment;

import coroutines.context.CoroutineLaunchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationListener;

/**
 * The explore screen's navigation listener (caseId 0), split from
 * app.explore.coroutines.DestinationChangeListener: coming back to the screen from the
 * countdown-setting dialog that it opened starts the timer as the dialog left the setting.
 */
public final class DestinationChangeListener implements NavigationListener {
    public final int caseId;
    public final BaseFragment owner;

    public DestinationChangeListener(BaseFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BaseFragment base = this.owner;
                {
                    // An owner that is not an ExploreFragment throws ClassCastException on every
                    // destination change.
                    ExploreFragment fragment = (ExploreFragment) base;
                    int requestCode = ExploreFragment.requestCode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(controller, "<unused var>");
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    // The listener fires for every destination change, so work runs only when the
                    // owning fragment's own destination becomes current.
                    if (destination.getId() == R.id.explore_fragment) {
                        ExploreViewModel viewModel = fragment.getViewModel();
                        // needsCheck keeps the check coroutine from being relaunched on every
                        // return to this screen.
                        if (viewModel.needsCheck) {
                            // The coroutine runs in viewModelScope, so it is cancelled only when
                            // the view model is cleared, not when the fragment's view goes away;
                            // needsCheck is cleared inside checkCountdown rather than here.
                            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> ExploreScreenJobsKt.checkCountdown(viewModel, (Continuation) continuation), 3);
                        }
                    }
                    // Any other destination reaches this return with nothing launched.
                    return;
                }
    }
}
