package onboarding;

/**
 * Injector of OnboardingFragment, implemented by the fragment component (app.di.ActivityComponent). OnboardingFragment has no
 * injected fields, so it has no members.
 */
public interface OnboardingEntryPoint {
}
