/*
 * Hilt component for the timer service injector; it keeps the AppComponent to reach its
 * application-wide singletons.
 */
package app.di;

public final class ReceiverComponent implements app.timer.coroutines.TimerServiceInjector, dagger.hilt.internal.GeneratedComponent {

    public final AppComponent appComponent;

    public ReceiverComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
