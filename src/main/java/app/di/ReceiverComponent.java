package app.di;

/**
 * Broadcast-receiver component; its only dependency is the application component.
 */
public final class ReceiverComponent implements receiver.ReceiverInjector, generated.GeneratedComponent {

    public final AppComponent appComponent;

    public ReceiverComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
