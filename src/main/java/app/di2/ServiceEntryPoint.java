package app.di2;

/**
 * Entry point implemented by the application component, read by the retained-scope and service managers (looked up with dagger.hilt.EntryPoints).
 */
public interface ServiceEntryPoint {
}
