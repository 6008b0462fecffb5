/*
 * Holds the four collaborators of the main screen's view model, each checked for null and stored
 * once in the constructor; the fields are public and final, so other classes read them directly
 * and none can be swapped after construction.
 */
package app.main.navigation;

import analytics2.LogEventUseCase;

import app.settings2.SettingsLoader;
import app.ui.callbacks.BaseViewModel;
import app.util.coroutine.ReviewApi;

import kotlin.jvm.internal.Intrinsics;

import sync.RepositoryUseCase;

/**
 * View model of the main shell. The fragment uses it to send navigation commands; the factory
 * hands it the timers use case, the event logger, the settings loader and the review API.
 */
public final class MainViewModel extends BaseViewModel {
    public final RepositoryUseCase timersUseCase;

    public final LogEventUseCase logEventUseCase;

    public final SettingsLoader settingsLoader;

    public final ReviewApi reviewApi;

    public MainViewModel(RepositoryUseCase timersUseCase, LogEventUseCase logEventUseCase, SettingsLoader settingsLoader, ReviewApi reviewApi) {
        super();
        // A null argument throws before any field is assigned, with the parameter's name in the
        // message.
        Intrinsics.checkNotNullParameter(timersUseCase, "timersUseCase");
        Intrinsics.checkNotNullParameter(logEventUseCase, "logEventUseCase");
        Intrinsics.checkNotNullParameter(settingsLoader, "settingsLoader");
        Intrinsics.checkNotNullParameter(reviewApi, "reviewApi");
        this.timersUseCase = timersUseCase;
        this.logEventUseCase = logEventUseCase;
        this.settingsLoader = settingsLoader;
        this.reviewApi = reviewApi;
    }
}
