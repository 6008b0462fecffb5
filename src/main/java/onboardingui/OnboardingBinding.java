/*
 * Holds the onboarding layout's views as final fields, set once by the constructor, so callers
 * read them without further lookups. getRoot returns the outer LinearLayoutCompat, which is the
 * view a fragment attaches.
 */
package onboardingui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_onboarding (root LinearLayoutCompat), built by
 * app.feature.onboarding.OnboardingBindingInflater.
 */
public final class OnboardingBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final MaterialButton buttonBack;

    public final MaterialButton buttonSkip;

    /**
     * The four indicators are plain Views. PageChangeListener toggles their selected state, first
     * to fourth, as the pager's page changes.
     */
    public final View firstIndicator;

    public final View fourthIndicator;

    public final View secondIndicator;

    public final View thirdIndicator;

    public final ViewPager2 viewPager;

    public final FrameLayout wrapperHeader;

    public final LinearLayoutCompat wrapperIndicators;

    /**
     * Parameters follow the alphabetical field order, not the on-screen order, so the indicators
     * arrive as first, fourth, second, third. A caller passing them by position must match that
     * order; a swapped pair still compiles.
     */
    public OnboardingBinding(LinearLayoutCompat rootView, MaterialButton buttonBack, MaterialButton buttonSkip,
            View firstIndicator, View fourthIndicator, View secondIndicator, View thirdIndicator,
            ViewPager2 viewPager, FrameLayout wrapperHeader, LinearLayoutCompat wrapperIndicators) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSkip = buttonSkip;
        this.firstIndicator = firstIndicator;
        this.fourthIndicator = fourthIndicator;
        this.secondIndicator = secondIndicator;
        this.thirdIndicator = thirdIndicator;
        this.viewPager = viewPager;
        this.wrapperHeader = wrapperHeader;
        this.wrapperIndicators = wrapperIndicators;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
