/*
 * Singleton navigation state printed as "NavigateToMainFragment". equals accepts any instance of
 * this class, so a separately created instance still compares equal to INSTANCE.
 */
package app.navigation;

public final class NavigateToMainFragmentAction extends NavigationState {
    public static final NavigateToMainFragmentAction INSTANCE = new NavigateToMainFragmentAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToMainFragmentAction)) {
            return false;
        }
        NavigateToMainFragmentAction navigateToMainFragmentAction = (NavigateToMainFragmentAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant shared by every instance, which keeps hashCode consistent with equals.
        return 1980029600;
    }

    @Override
    public final String toString() {
        return "NavigateToMainFragment";
    }
}
