package app.di;

/**
 * Retained-scope component, created from and holding the application component.
 */
public final class ServiceComponent implements components.RetainedComponent, managers.ActivityComponentBuilderEntryPoint, managers.RetainedLifecycleEntryPoint, generated.GeneratedComponent {

    public final AppComponent appComponent;

    public final ServiceComponent self = this;

    public final inject.Provider lifecycleProvider;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped in DoubleCheck so each component gets one lifecycle instance, made lazily on
        // first get().
        this.lifecycleProvider = inject.DoubleCheck.provider(new ObjectProvider());
    }
}
