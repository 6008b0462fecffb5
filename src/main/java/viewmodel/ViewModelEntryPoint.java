package viewmodel;

/**
 * Entry point implemented by the view-model scope (app.di.ProviderHelper), whose providers the
 * view-model factory reads.
 */
public interface ViewModelEntryPoint {
}
