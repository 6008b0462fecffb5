package app.feature.onboarding;

import ag.j_2;

import androidx.viewpager2.widget.ViewPager2;

import c2.b1_2;

import com.elriro.stopwatch.feature.onboarding.OnboardingFragment;

import databinding.FragmentOnboardingBinding;

import eg.h_2;

import kotlin.jvm.functions.Function0;

import og.a_2;

public final class OnboardingNextAction extends a_2 implements Function0 {
    public OnboardingNextAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        OnboardingFragment onboardingFragment = (OnboardingFragment) this.o;
        int i = OnboardingFragment.CLASS_INIT;
        ViewPager2 viewPager2 = ((FragmentOnboardingBinding) onboardingFragment.getBinding()).viewPager;
        int currentItem = viewPager2.getCurrentItem();
        b1_2 adapter = viewPager2.getAdapter();
        // With no adapter the count is -1, so currentItem < -2 is false and onboarding is
        // finished.
        int itemCount = adapter != null ? adapter.a() : -1;
        // advance to the next page, or finish onboarding on the last one
        if (currentItem < itemCount - 1) {
            // Changing the page during a fake drag is rejected here, the same way ViewPager2
            // rejects it.
            if (((r2.e_2) viewPager2.B.q).m) {
                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
            }
            // Moves forward exactly one page from the current item.
            viewPager2.b(currentItem + 1);
        } else {
            OnboardingViewModel viewModel = onboardingFragment.getViewModel();
            h_2.u(androidx.lifecycle.b1_2.f(viewModel), null, null, new OnboardingCompletionCoroutine(viewModel, null), 3);
        }
        return j_2.a;
    }
}
