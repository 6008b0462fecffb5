/*
 * One Function1 class that stands in for five fragment callbacks, all bound to the same
 * HomeFragment and chosen by caseIndex. Case 0 takes a Boolean, cases 1 to 3 take result Bundles,
 * and any other index takes the OnBackPressedCallback being configured; each case returns Unit.
 * Callers must pass the argument type their case expects, because each branch casts without
 * checking.
 */
package app.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.activity.OnBackPressedCallback;
import com.google.android.material.snackbar.Snackbar;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import adapters.HomeFragmentArgsParser;
import callbacks.BackPressCallback;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.home.HomeFragment;
import coroutines.context.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentLambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 3 select their own branch, and any other value falls to
     * the back-press branch, such as the 4 that HomeFragmentSupplier passes.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (index) {
            case 0:
                boolean it = ((Boolean) obj).booleanValue();
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Only true registers the callback. False does nothing and leaves any callback
                // added earlier in place.
                if (it) {
                    homeFragment.requireActivity().getOnBackPressedDispatcher().addCallback(homeFragment, (OnBackPressedCallback) homeFragment.backCallback.getValue());
                }
                return unit;
            case 1:
                Bundle it2 = (Bundle) obj;
                int defaultValue2 = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(it2, "bundle");
                // The Bundle is parsed once here and the resulting args are captured, so the
                // coroutine reads timerId and fromNotif from this snapshot.
                HomeFragmentArgs args = HomeFragmentArgsParser.parse(it2);
                HomeViewModel argsViewModel = homeFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(argsViewModel);
                argsViewModel.dispatchers.getClass();
                // Launched on the IO dispatcher in the view model's scope; the lambda ignores the
                // continuation it is given.
                CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, (Function2) (s, cont) -> ShowTimerEventCoroutineKt.showTimerEvent(argsViewModel, args.timerId, args.fromNotif), 2);
                return unit;
            case 2:
                Bundle it3 = (Bundle) obj;
                int defaultValue3 = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Needs the fragment's view, so requireView throws if the result arrives while no
                // view exists.
                Snackbar.make(homeFragment.requireView(), R.string.edit_favorite_success, Snackbar.LENGTH_SHORT).show();
                return unit;
            case 3:
                Bundle it4 = (Bundle) obj;
                int defaultValue4 = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(it4, "it");
                HomeViewModel viewModel = homeFragment.getViewModel();
                // The Bundle's contents are never read; only its arrival matters. The two flags go
                // to launchTimerAction as false, then true.
                SaveSettingsCoroutineKt.launchTimerAction(viewModel, false, true);
                return unit;
            default:
                // This branch serves as the body passed to OnBackPressedDispatcherKt.addCallback,
                // where obj is the callback being configured.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int defaultValue5 = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                HomeViewModel viewModel2 = homeFragment.getViewModel();
                // The BackPressCallback wraps the fragment and this callback, and is handed to
                // observeSettingsFlag, which runs in the view model's scope.
                BackPressCallback callback = new BackPressCallback(homeFragment, addCallback, 1);
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel2);
                viewModel2.dispatchers.getClass();
                CoroutineLaunchers.launch(scope2, null, null, (Function2) (s, cont) -> ObserveSettingsFlagKt.observeSettingsFlag(viewModel2, callback, (Continuation) cont), 3);
                break;
        }
        return unit;
    }

    public HomeFragmentLambda(HomeFragment homeFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = homeFragment;
    }
}
