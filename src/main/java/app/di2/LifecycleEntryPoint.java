package app.di2;

/**
 * Entry point implemented by the retained-scope component, read when its view-model holder is cleared (looked up with dagger.hilt.EntryPoints).
 */
public interface LifecycleEntryPoint {
}
