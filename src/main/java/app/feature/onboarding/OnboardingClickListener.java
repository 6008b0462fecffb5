/*
 * Handles taps on the onboarding screen. One listener class serves two buttons, selected by the
 * action code given at construction: action 0 goes back, and any other code starts onboarding
 * completion in the view model's coroutine scope.
 */
package app.feature.onboarding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.onboarding.OnboardingFragment;

import coroutines.context.CoroutineLaunchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int i) {
        this.action = i;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        OnboardingFragment onboardingFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = OnboardingFragment.CLASS_INIT;
                // Fails fast with a NullPointerException if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                onboardingFragment.navigateBack();
                break;
            default:
                int i3 = OnboardingFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                OnboardingViewModel viewModel = onboardingFragment.getViewModel();
                // The work is launched in viewModelScope, so it is tied to the view model's
                // lifetime rather than to the view's. The lambda ignores its scope argument.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, cont) -> new OnboardingCompletion(viewModel).complete((Continuation) cont), 3);
                break;
        }
    }
}
