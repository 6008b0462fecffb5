/*
 * Base for the timer service. It lazily creates its dependency-injection component and, on the
 * first onCreate, fills the service's data sources, notification helper and event logger from the
 * app component before the platform's own onCreate runs.
 */
package app.timer.coroutines;

import android.app.Service;

import com.elriro.stopwatch.core.timer.TimerService;

import callbacks.TimerNotification;
import app.di.AppComponent;
import app.di.ReceiverComponent;
import app.explore.ExploreItemsProvider;
import app.explore.FavoriteLocalDataSource;
import app.storage.HistoryDataSource;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.ServiceComponentManager;
import analytics2.LogEventUseCase;

public abstract class TimerServiceBase extends Service implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override // componentapi.ComponentProvider
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second check inside componentLock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // The injected flag keeps the fields from being assigned twice if onCreate runs again on
        // the same object.
        if (!injected) {
            injected = true;
            TimerServiceInjector injector = (TimerServiceInjector) generatedComponent();
            // This cast assumes the concrete service is TimerService; any other subclass would
            // throw ClassCastException here.
            TimerService timerService = (TimerService) this;
            ReceiverComponent receiverComponent = (ReceiverComponent) injector;
            AppComponent appComponent = receiverComponent.appComponent;
            timerService.timersDataSource = (ExploreItemsProvider) appComponent.statsRepository.get();
            timerService.historyDataSource = (HistoryDataSource) appComponent.splitRepository.get();
            timerService.favoriteDataSource = (FavoriteLocalDataSource) appComponent.sessionRepository.get();
            timerService.timerNotification = (TimerNotification) appComponent.notificationFactory.get();
            timerService.logEventUseCase = (LogEventUseCase) appComponent.sessionManager.get();
        }
        super.onCreate();
    }
}
