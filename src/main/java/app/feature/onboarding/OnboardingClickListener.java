package app.feature.onboarding;

import android.view.View;

import androidx.lifecycle.b1_2;

import com.elriro.stopwatch.feature.onboarding.OnboardingFragment;

import eg.h_2;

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
        // Action 0 goes back; every other value finishes onboarding in the view model's scope.
        switch (i) {
            case 0:
                int i2 = OnboardingFragment.CLASS_INIT;
                lg.a_2.n(onboardingFragment, "this$0");
                onboardingFragment.navigateBack();
                break;
            default:
                int i3 = OnboardingFragment.CLASS_INIT;
                lg.a_2.n(onboardingFragment, "this$0");
                OnboardingViewModel viewModel = onboardingFragment.getViewModel();
                // The coroutine runs in the view model's scope, so it survives the fragment's view
                // being destroyed.
                h_2.u(b1_2.f(viewModel), null, null, new OnboardingCompletionCoroutine(viewModel, null), 3);
                break;
        }
    }
}
