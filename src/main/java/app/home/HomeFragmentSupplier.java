/*
 * One Function0 class that stands in for three fragment suppliers, all bound to one HomeFragment
 * and selected by caseIndex. Case 0 launches a refresh and returns Unit, and case 1 returns a new
 * HomeDestinationListener. Any other index registers the fragment's back-press callback and
 * returns it.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.elriro.stopwatch.feature.home.HomeFragment;
import coroutines.context.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0 {
    public final int caseIndex;
    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (index) {
            case 0:
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeViewModel viewModel = homeFragment.getViewModel();
                // awaitThenRefresh runs in the view model's scope, so invoke returns before the
                // refresh finishes.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (s, cont) -> AwaitThenRefreshKt.awaitThenRefresh(viewModel, (Continuation) cont), 3);
                return Unit.INSTANCE;
            case 1:
                int defaultValue2 = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                return new HomeDestinationListener(homeFragment);
            default:
                int defaultValue3 = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireActivity throws if the fragment is not attached, so this case must be
                // invoked only after attach.
                OnBackPressedDispatcher onBackPressedDispatcher = homeFragment.requireActivity().getOnBackPressedDispatcher();
                Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                // The callback uses the fragment as its lifecycle owner and starts enabled. Its
                // body is HomeFragmentLambda case 4, which starts the settings observation.
                return OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, homeFragment, true, new HomeFragmentLambda(homeFragment, 4));
        }
    }

    public HomeFragmentSupplier(HomeFragment homeFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = homeFragment;
    }
}
