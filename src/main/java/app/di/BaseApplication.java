/*
 * A base application that owns the component manager and, on its first onCreate, fills
 * StopwatchApplication's use-case fields from the generated AppComponent before the platform
 * onCreate runs. Four of the five fields get lazy wrappers, so their providers are not called
 * until first use. The quick-timer reset use case is built at once from the stopwatch and
 * preference-store providers.
 */
package app.di;

import android.app.Application;

import com.elriro.stopwatch.StopwatchApplication;

import app.di2.FragmentComponentManager;

import app.dispatch2.DispatchersProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import inject.DoubleCheck;

import domain.QuickTimerRepository;

import sync.RepositoryUseCase;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public boolean initialized;
    public final FragmentComponentManager applicationComponent;
    
    public BaseApplication() {
        this.initialized = false;
        this.applicationComponent = new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.applicationComponent.generatedComponent();
    }
    
    @Override
    public void onCreate() {
        // The flag limits field injection to a single pass even if onCreate is entered again.
        if (!this.initialized) {
            this.initialized = true;
            final AppComponent applicationComponent = (AppComponent)this.applicationComponent.generatedComponent();
            // This cast throws ClassCastException for any concrete subclass that is not
            // StopwatchApplication.
            final StopwatchApplication application = (StopwatchApplication)this;
            final AppComponent appComponent = (AppComponent)applicationComponent;
            application.getSettingsUseCase = DoubleCheck.lazy(appComponent.settingsRepository);
            application.updateSettingsUseCase = DoubleCheck.lazy(appComponent.settingsSaver);
            // Unlike the lazy fields, this calls both providers now, so any failure in building
            // them surfaces during onCreate.
            application.resetDefaultQuickTimersUseCase = new RepositoryUseCase((QuickTimerRepository)appComponent.stopwatchUseCase.get(), (DispatchersProvider)appComponent.preferenceStore.get());
            application.exportLogsUseCase = DoubleCheck.lazy(appComponent.analytics);
            // Here the lazy wrapper builds an AppOpenAdLoader from its no-argument constructor
            // when first requested, with no component provider involved.
            application.setCloudStatusOffUseCase = DoubleCheck.lazy((inject.Provider) appopen.AppOpenAdLoader::new);
        }
        super.onCreate();
    }
}
