package app.ui.onboarding;

import c2.u_2;

import com.elriro.stopwatch.core.model.OnboardingItem;

public final class OnboardingDiffCallback extends u_2 {

    public static final OnboardingDiffCallback INSTANCE = new OnboardingDiffCallback();

    /**
     * Pages are equal in content when the whole items are equal.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return lg.a_2.c((OnboardingItem) oldItem, (OnboardingItem) newItem);
    }

    /**
     * Pages count as the same item when their image resource ids match, so two pages with the same
     * image are treated as one.
     */
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return ((OnboardingItem) oldItem).getImageUrl() == ((OnboardingItem) newItem).getImageUrl();
    }
}
