package app.di2;

/**
 * Entry point implemented by the activity component, read by the fragment component manager (looked up with dagger.hilt.EntryPoints).
 */
public interface FragmentEntryPoint {
}
