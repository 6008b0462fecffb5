/*
 * Activity-retained component that shares the AppComponent and holds one memoized
 * MainThreadCloseables, built through ObjectProvider on the first lifecycleProvider get().
 */
package app.di;

public final class ServiceComponent implements dagger.hilt.android.components.ActivityRetainedComponent, app.di2.ActivityEntryPoint, app.di2.LifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

    public final AppComponent appComponent;

    public final ServiceComponent self = this;

    public final inject.Provider lifecycleProvider;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck keeps a single instance per ServiceComponent.
        this.lifecycleProvider = inject.DoubleCheck.provider(new ObjectProvider());
    }
}
