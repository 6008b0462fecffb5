/*
 * Reacts to a ViewPager2 page change by selecting one of the onboarding fragment's four indicators
 * and clearing the rest. The target is kept as Object and cast to OnboardingFragment on every
 * callback, so it must be that fragment.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.elriro.stopwatch.feature.onboarding.OnboardingFragment;

import onboardingui.OnboardingBinding;

/**
 * Page callback of a fragment's ViewPager2; kind 1 (the only one used) is the onboarding pager,
 * whose four indicators mark the selected page.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Object target;

    public final int kind;

    public PageChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        OnboardingBinding binding = ((OnboardingFragment) this.target).getBinding();
        View[] indicators = {binding.firstIndicator, binding.secondIndicator, binding.thirdIndicator,
                binding.fourthIndicator};
        // Only the indicator of the shown page is selected; the drawable's selector colours it.
        for (int i = 0; i < indicators.length; i++) {
            // Position 2 selects the third indicator only. A position of 4 or more matches no
            // index, so all four indicators end up unselected.
            indicators[i].setSelected(i == position);
        }
    }
}
