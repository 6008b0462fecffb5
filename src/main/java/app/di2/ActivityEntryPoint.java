package app.di2;

/**
 * Entry point implemented by the retained-scope component, read by the activity component manager (looked up with dagger.hilt.EntryPoints).
 */
public interface ActivityEntryPoint {
}
