/*
 * Singleton navigation state printed as "NavigateToOnboardingFragment". equals accepts any
 * instance of this class, so another instance created elsewhere still compares equal to INSTANCE.
 */
package app.navigation;

public final class NavigateToOnboardingFragmentAction extends NavigationState {
    public static final NavigateToOnboardingFragmentAction INSTANCE = new NavigateToOnboardingFragmentAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToOnboardingFragmentAction)) {
            return false;
        }
        NavigateToOnboardingFragmentAction navigateToOnboardingFragmentAction = (NavigateToOnboardingFragmentAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // The same constant for every instance, as equals requires, since all instances are equal.
        return 142529474;
    }

    @Override
    public final String toString() {
        return "NavigateToOnboardingFragment";
    }
}
