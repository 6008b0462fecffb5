/*
 * Unscoped provider: each get() creates a new MainThreadCloseables.
 */
package app.di;

public final class ObjectProvider implements inject.Provider {
    @Override // inject.Provider
    public final Object get() {
        return new viewmodel.MainThreadCloseables();
    }
}
