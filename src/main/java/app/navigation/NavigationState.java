package app.navigation;

/**
 * Where the first screen leads: nowhere yet, onboarding, or the main screen.
 */
public abstract class NavigationState {
}
