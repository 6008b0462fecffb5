package splash;

/**
 * Injector of InitialFragment, implemented by the fragment component (app.di.ActivityComponent). InitialFragment has no
 * injected fields, so it has no members.
 */
public interface InitialFragmentEntryPoint {
}
