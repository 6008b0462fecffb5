package app.di;

import android.app.Application;

import com.elriro.stopwatch.StopwatchApplication;

import app.di2.FragmentComponentManager;

import app.dispatch2.DispatchersProvider;

import generated.GeneratedComponentHolder;

import inject.LazyFactory;

import repository.QuickTimerRepository;

import sync.RepositoryUseCase;

public abstract class BaseApplication extends Application implements GeneratedComponentHolder {
    public boolean initialized;
    public final FragmentComponentManager applicationComponent;
    
    /**
     * Wraps this application in a kind-0 ValueHolder for the component manager.
     */
    public BaseApplication() {
        this.initialized = false;
        this.applicationComponent = new FragmentComponentManager(new ValueHolder(this, 0));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.applicationComponent.generatedComponent();
    }
    
    @Override
    public void onCreate() {
        // The flag makes injection run at most once even if onCreate is called again. Fields are
        // assigned before super.onCreate runs.
        if (!this.initialized) {
            this.initialized = true;
            // Both casts assume the generated component implements ApplicationComponent and
            // AppComponent.
            final ApplicationComponent applicationComponent = (ApplicationComponent)this.applicationComponent.generatedComponent();
            final StopwatchApplication application = (StopwatchApplication)this;
            final AppComponent appComponent = (AppComponent)applicationComponent;
            application.firstLaunchInitUseCase = LazyFactory.lazyOf(appComponent.firstLaunchInitUseCase);
            application.appOpenRecorder = LazyFactory.lazyOf(appComponent.appOpenRecorder);
            // Built eagerly from instances fetched now, unlike the other fields, which are wrapped
            // lazily and resolve on first use.
            application.repositoryUseCase = new RepositoryUseCase((QuickTimerRepository)appComponent.zalsaTixRepository.get(), (DispatchersProvider)appComponent.preferenceStore.get());
            application.analyticsTracker = LazyFactory.lazyOf(appComponent.analyticsTracker);
            application.adLoader = LazyFactory.lazyOf(appComponent.adLoader);
        }
        super.onCreate();
    }
}
