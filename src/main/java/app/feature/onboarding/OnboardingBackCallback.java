/*
 * Builds the onboarding screen's back handling when invoked: it looks up the hosting activity's
 * OnBackPressedDispatcher and adds an enabled callback whose body is OnboardingBackAction, with
 * the fragment as lifecycle owner. The new callback is the return value.
 */
package app.feature.onboarding;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import com.elriro.stopwatch.feature.onboarding.OnboardingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the onboarding screen's back callback to the activity's dispatcher, on first use.
 */
public final class OnboardingBackCallback implements Function0 {
    public final OnboardingFragment target;

    public OnboardingBackCallback(OnboardingFragment target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
        int onboardingDefault = OnboardingFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
        // requireActivity throws if the fragment is not attached, so this must run after attach.
        OnBackPressedDispatcher onBackPressedDispatcher = onboardingFragment.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // The callback starts enabled and is tied to the fragment's lifecycle. It is
        // returned so the caller keeps hold of it.
        OnBackPressedCallback backCallback = OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, onboardingFragment, true, (Function1) new OnboardingBackAction(onboardingFragment));
        return backCallback;
    }
}
