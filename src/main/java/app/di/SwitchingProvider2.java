/*
 * Builds one screen's view model on demand. Each instance is fixed to an integer id when it is
 * constructed, and every call to get() switches on that id. The case pulls shared objects from
 * component providers, wraps some of them in newly created helper objects, and returns a new view
 * model. Objects come from two places: the AppComponent passed in, and the component reached
 * through the ProviderHelper. The ProviderHelper also supplies the SavedStateHandle and several
 * ready-made timer and favorites use cases through its static methods. Nothing is cached here, so
 * repeated get() calls with the same id return distinct view model objects.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import callbacks.Callback;
import callbacks.TimerNotification;

import pomodoro.initial.PomodoroInitialViewModel;

import androidx.datastore.core.DataStore;

import appopen.AppOpenAdLoader;

import explore.AddExploreViewModel;

import favorites.FavoriteViewModel;

import timer.duration.TimerDurationViewModel;

import domain.ItemStore;
import cb.SurveyRepository;
import domain.QuickTimerRepository;
import app.domain.TimerRepository;
import app.domain.WatchRepository;
import app.domain.WorldClockRepository;

import app.data.AlarmSoundLoader;
import app.domain.AlarmSoundRepository;
import app.favorites.AlarmSoundRepositoryImpl;
import app.timer.alarm.OneShotRingtonePlayer;
import app.settings2.FlowProvider;
import app.data.DataLoader;
import app.data.FavoriteRepository;
import app.data.HomeItemsProvider;
import app.data.SoundSettingsReader;

import pomodoro.PomodoroViewModel;

import analytics2.LogEventUseCase;

import favorites.dialog.RemoveFavoriteViewModel;

import analytics.AnalyticsApi;

import app.startup.CountdownUseCase;

import app.favorite.add.AddFavoriteViewModel;

import app.favorite.filter.FilterViewModel;

import pomodoro2.PomodoroResultViewModel;

import sync.RepositoryAccessor;
import sync.RepositoryUseCase;

import history.HistoryViewModel;

import app.history.HistoryLoader;
import app.history.HistoryRepositoryAdapter;

import app.pomodoro.PomodoroTimerViewModel;

import app.ringtone.RingtonePlaybackController;
import app.ringtone.RingtoneReleaseTask;
import app.ringtone.TimerGlideModule;

import app.main.navigation.MainViewModel;
import app.favorite.dialog.SavedSuccessViewModel;

import app.collect.AddZalsaTixViewModel;

import app.pomodoro2.PomodoroStartViewModel;

import app.engine.GlideEmptyTarget;
import app.engine.TimersFlowChainProvider;
import app.engine.TimersRepositoryHolder;

import app.notify.RemoveHistoryViewModel;

import app.settings.SettingsViewModel;

import app.settings2.SettingsLoader;
import app.settings2.SettingsSaver;
import app.settings2.SettingsUpdater;

import app.worldclock.AddWorldClockViewModel;

import app.removeall.RemoveAllViewModel;

import dagger.hilt.android.internal.Contexts;

import app.timer.actions.HistoryTimerRestorer;
import app.timer.actions.TimerActions;
import app.timer.actions.TimerFlowUseCase;
import app.timer.actions.TimerSaveUseCase;
import app.timer.actions.TimerUseCase;

import app.home.HomeViewModel;

import startsurvey.StartSurveyViewModel;

import inject.Provider;

import app.data.repo.LapsDataSource;
import app.data.repo.TimerHistoryUseCase;
import app.data.repo.WatchRepositoryHolder;

import app.search.WorldClockListUpdater;

import app.daldanor.DaldaNorViewModel;

import app.stopwatch.viewmodel.StopwatchViewModel;

import dagger.internal.Preconditions;

import r3.TimerStateHolder;

import app.countdown.CountDownSettingViewModel;

import finish.FinishViewModel;

import app.dispatch2.DispatchersProvider;

import editfavorite.EditFavoriteViewModel;

import app.stopwatch.goal.GoalViewModel;

import app.favorites.FavoritesRepositoryImpl;
import app.favorites.HistoryRepository;
import app.favorites.SettingsRepository;

import app.navigation.InitialViewModel;

import app.survey.SurveyViewModel;


import app.timers.expired.ExpiredTimersViewModel;

import app.util.coroutine.ReviewApi;

import app.feature.onboarding.OnboardingViewModel;

import app.explore.coroutines.ExploreViewModel;

import app.timer.coroutines2.TimerViewModel;

/**
 * One class serves many bindings through the injection Provider interface. The id picks the
 * binding, so a given instance always builds the same view model type, and ids 0 through 33 are
 * handled.
 */
public final class SwitchingProvider2 implements Provider {
    /**
     * Component read directly for objects used across screens: dispatchers (preferenceStore),
     * analytics, the settings loader and saver, the session manager, the review API, the DataStore
     * and the application context.
     */
    public final AppComponent component;
    /**
     * Supplies the SavedStateHandle for the view model being built. It also supplies the component
     * whose providers back the repository helpers, and it is the argument to ProviderHelper's
     * static factory methods.
     */
    public final ProviderHelper helper;
    /**
     * Selects the switch case in get(). The field is final, so an id that matches no binding shows
     * up only when get() is called, as an AssertionError.
     */
    public final int id;

    /**
     * Stores the three values without checks. A null component or helper surfaces only later, as a
     * NullPointerException inside get() when a case reads one of its providers.
     */
    public SwitchingProvider2(AppComponent component, ProviderHelper helper, int id) {
        this.component = component;
        this.helper = helper;
        this.id = id;
    }

    /**
     * Each case builds its arguments left to right and then constructs the view model. Every
     * (Type) x.get() cast narrows a provider result to the constructor parameter type. If a
     * provider returns an object of another type, ClassCastException is thrown only when that case
     * runs, not when this provider is constructed.
     */
    @Override
    public final Object get() {
        AppComponent appComponent = component;
        ProviderHelper providerHelper = helper;
        int providerId = id;
        // Every case returns directly, so no case falls through to the next. Argument order must
        // match each view model constructor exactly. Several parameters share a type (two
        // CountdownUseCase, TimerGlideModule, LapsDataSource or SettingsUpdater values), so
        // swapping them compiles but hands each slot the other variant.
        switch (providerId) {
            case 0:
                {
                    // The four use cases share syncUseCase and preferenceStore from the helper's
                    // component and differ only by the trailing flag, here 1, 3, 4 and 0. What
                    // each flag selects is decided inside CountdownUseCase. Both providers are
                    // called once per use case, four times in all.
                    CountdownUseCase firstUseCase = new CountdownUseCase((ItemStore) providerHelper.component.syncUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get(), 1);
                    CountdownUseCase secondUseCase = new CountdownUseCase((ItemStore) providerHelper.component.syncUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get(), 3);
                    CountdownUseCase thirdUseCase = new CountdownUseCase((ItemStore) providerHelper.component.syncUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get(), 4);
                    CountdownUseCase fourthUseCase = new CountdownUseCase((ItemStore) providerHelper.component.syncUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get(), 0);
                    // Hilt's Contexts.getApplication resolves the stored application context to
                    // its Application. checkNotNull throws NullPointerException if that result is
                    // null, so no half-built view model is returned.
                    Application application = Contexts.getApplication(appComponent.application.applicationContext);
                    Preconditions.checkNotNull(application);
                    // Slot order fixes which flag goes where: firstUseCase (flag 1) and
                    // secondUseCase (flag 3) come before the saved state handle, then thirdUseCase
                    // (flag 4) and fourthUseCase (flag 0) follow it, and the Application and
                    // analytics come last.
                    return new AddExploreViewModel(
                            firstUseCase,
                            secondUseCase,
                            providerHelper.savedStateHandle,
                            thirdUseCase,
                            fourthUseCase,
                            application,
                            (AnalyticsApi) appComponent.analytics.get()
                    );
                }
            case 1:
                // The FavoriteRepository takes flag 0, the same flag used in case 13, so the two
                // screens get the same variant. Flags 1, 2, 3 and 4 appear in cases 24, 6, 9 and
                // 6.
                return new AddFavoriteViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new FavoriteRepository((DispatchersProvider) providerHelper.component.preferenceStore.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(), 0),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 2:
                // Two separate GlideEmptyTarget instances are created, one for each parameter,
                // rather than one shared object. The RepositoryAccessor wraps stopwatchUseCase
                // cast to QuickTimerRepository.
                return new AddZalsaTixViewModel(
                        new RepositoryAccessor((QuickTimerRepository) providerHelper.component.stopwatchUseCase.get()),
                        new GlideEmptyTarget(),
                        new GlideEmptyTarget(),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 3:
                // The tagUseCase provider is called twice, once for the DataLoader and once for
                // the RepositoryAccessor. Both casts are to WorldClockRepository, so both helpers
                // read world clocks from that binding.
                return new AddWorldClockViewModel(
                        new DataLoader((WorldClockRepository) providerHelper.component.tagUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get()),
                        new RepositoryAccessor((WorldClockRepository) providerHelper.component.tagUseCase.get()),
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 4:
                // alarmReceiver is read twice and cast to two types, Callback and
                // OneShotRingtonePlayer, so the object it supplies must implement both or this
                // case throws ClassCastException. The AlarmSoundLoader casts actionUseCase to
                // AlarmSoundRepositoryImpl.
                return new DaldaNorViewModel(
                        new AlarmSoundLoader((AlarmSoundRepositoryImpl) providerHelper.component.actionUseCase.get()),
                        new RepositoryAccessor((Callback) providerHelper.component.alarmReceiver.get()),
                        new RingtoneReleaseTask((OneShotRingtonePlayer) providerHelper.component.alarmReceiver.get()),
                        (DataStore) appComponent.dataStore.get(),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 5:
                // The two SettingsUpdater arguments are built from the same dispatchers and
                // timerMapper provider and differ only by flag. Flag 1 fills the earlier parameter
                // and flag 0 the later one.
                return new CountDownSettingViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new SettingsUpdater((DispatchersProvider) providerHelper.component.preferenceStore.get(), (SettingsRepository) providerHelper.component.timerMapper.get(), 1),
                        new SettingsUpdater((DispatchersProvider) providerHelper.component.preferenceStore.get(), (SettingsRepository) providerHelper.component.timerMapper.get(), 0),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 6:
                // Two FavoriteRepository values over the same statsUseCase fill the two repository
                // slots with flags 2 then 4, in that order, before the saved state handle.
                return new EditFavoriteViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new FavoriteRepository((DispatchersProvider) providerHelper.component.preferenceStore.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(), 2),
                        new FavoriteRepository((DispatchersProvider) providerHelper.component.preferenceStore.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(), 4),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 7:
                // DataLoader has more than one constructor, and Java picks the overload from the
                // static argument types. This call passes Callback and TimerNotification, while
                // cases 3, 14 and 31 pass a repository and a DispatchersProvider. TimerActions
                // combines timers, favorites, history and dispatchers from four providers of the
                // helper's component.
                return new ExpiredTimersViewModel(
                        new TimerGlideModule((TimerNotification) providerHelper.component.notificationFactory.get(), 1),
                        new RingtonePlaybackController((Callback) providerHelper.component.notificationScheduler.get(), 0),
                        new DataLoader((Callback) providerHelper.component.notificationScheduler.get(), (TimerNotification) providerHelper.component.notificationFactory.get()),
                        ProviderHelper.timerUseCase(providerHelper),
                        ProviderHelper.timerRemoveUseCase(providerHelper),
                        new TimerActions((TimerRepository) providerHelper.component.intervalUseCase.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(), (HistoryRepository) providerHelper.component.splitUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get()),
                        new app.settings2.FlowProvider((TimerRepository) providerHelper.component.intervalUseCase.get()),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 8:
                // The CountdownUseCase here takes flag 3, the same flag as secondUseCase in case
                // 0. The ProviderHelper factory methods supply the timer use cases, so this case
                // builds them the same way as cases 14 and 33.
                return new ExploreViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new CountdownUseCase((ItemStore) providerHelper.component.syncUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get(), 3),
                        ProviderHelper.timerUseCase(providerHelper),
                        ProviderHelper.timerRemoveUseCase(providerHelper),
                        ProviderHelper.secondTimerUseCase(providerHelper),
                        ProviderHelper.timerArchiver(providerHelper),
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        new TimerStateHolder((TimerRepository) providerHelper.component.intervalUseCase.get()),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 9:
                // FavoriteRepository takes flag 3. favoritesUseCase comes from ProviderHelper, the
                // same factory that case 14 uses.
                return new FavoriteViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new FavoriteRepository((DispatchersProvider) providerHelper.component.preferenceStore.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(), 3),
                        ProviderHelper.favoritesUseCase(providerHelper),
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 10:
                // RepositoryUseCase is overloaded. This call passes dispatchers plus
                // FavoritesRepositoryImpl. Case 16 passes TimerRepository, case 23
                // HistoryRepository and case 30 WatchRepository. Case 14 passes
                // QuickTimerRepository first and dispatchers second.
                return new FilterViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new RepositoryUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get()),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 11:
                // Cases 11, 12, 20 and 21 each need only the saved state handle and analytics, so
                // no provider of the helper's component is touched.
                return new FinishViewModel(providerHelper.savedStateHandle, (AnalyticsApi) appComponent.analytics.get());
            case 12:
                return new GoalViewModel(providerHelper.savedStateHandle, (AnalyticsApi) appComponent.analytics.get());
            case 13:
                // HistoryLoader, HistoryTimerRestorer and HistoryRepositoryAdapter each read
                // HistoryRepository from splitUseCase. The restorer also reads TimerRepository and
                // WatchRepository. The adapter flag 1 here differs from flag 0 in case 25.
                return new HistoryViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new HistoryLoader((DispatchersProvider) providerHelper.component.preferenceStore.get(), (HistoryRepository) providerHelper.component.splitUseCase.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get()),
                        new HistoryTimerRestorer((DispatchersProvider) providerHelper.component.preferenceStore.get(), (HistoryRepository) providerHelper.component.splitUseCase.get(), (TimerRepository) providerHelper.component.intervalUseCase.get(), (WatchRepository) providerHelper.component.resetUseCase.get()),
                        new FavoriteRepository((DispatchersProvider) providerHelper.component.preferenceStore.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(), 0),
                        new HistoryRepositoryAdapter((DispatchersProvider) providerHelper.component.preferenceStore.get(), (HistoryRepository) providerHelper.component.splitUseCase.get(), 1),
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            // Java evaluates these arguments left to right, so the component providers are called
            // in the listed order. TimerUseCase is built twice, once with a trailing 0 and once
            // without, which selects different constructors. Within this case, only the
            // RepositoryUseCase reads stopwatchUseCase and preferenceStore from appComponent
            // rather than from the helper's component.
            case 14:
                // The largest graph. Its two ZalsaTixLoader objects (1, then 0) and two
                // CountdownUseCase objects (2, then 5) are told apart only by position and flag,
                // so keep each flag next to the slot it fills.
                return new HomeViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new HomeItemsProvider(
                                (DispatchersProvider) providerHelper.component.preferenceStore.get(),
                                (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(),
                                (TimerRepository) providerHelper.component.intervalUseCase.get(),
                                (QuickTimerRepository) providerHelper.component.stopwatchUseCase.get(),
                                (ItemStore) providerHelper.component.syncUseCase.get(),
                                (WorldClockRepository) providerHelper.component.tagUseCase.get(),
                                (SettingsRepository) providerHelper.component.timerMapper.get()
                        ),
                        new TimersRepositoryHolder((QuickTimerRepository) providerHelper.component.stopwatchUseCase.get(), 1),
                        new TimersRepositoryHolder((QuickTimerRepository) providerHelper.component.stopwatchUseCase.get(), 0),
                        new TimerSaveUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (TimerRepository) providerHelper.component.intervalUseCase.get()),
                        new TimerUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (TimerRepository) providerHelper.component.intervalUseCase.get(), 0),
                        ProviderHelper.secondTimerUseCase(providerHelper),
                        ProviderHelper.timerRemoveUseCase(providerHelper),
                        ProviderHelper.timerArchiver(providerHelper),
                        new DataLoader((QuickTimerRepository) providerHelper.component.stopwatchUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get()),
                        new RepositoryUseCase((QuickTimerRepository) appComponent.stopwatchUseCase.get(), (DispatchersProvider) appComponent.preferenceStore.get()),
                        new RingtoneReleaseTask((TimerRepository) providerHelper.component.intervalUseCase.get()),
                        new TimerUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (TimerRepository) providerHelper.component.intervalUseCase.get()),
                        ProviderHelper.favoritesUseCase(providerHelper),
                        ProviderHelper.timerUseCase(providerHelper),
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        new TimerGlideModule((TimerNotification) providerHelper.component.notificationFactory.get(), 1),
                        new TimerFlowUseCase((TimerRepository) providerHelper.component.intervalUseCase.get()),
                        new TimersFlowChainProvider((QuickTimerRepository) providerHelper.component.stopwatchUseCase.get()),
                        providerHelper.savedStateHandle,
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        new RepositoryAccessor((WorldClockRepository) providerHelper.component.tagUseCase.get()),
                        new CountdownUseCase((ItemStore) providerHelper.component.syncUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get(), 2),
                        new CountdownUseCase((ItemStore) providerHelper.component.syncUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get(), 5),
                        new WorldClockListUpdater((WorldClockRepository) providerHelper.component.tagUseCase.get()),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 15:
                // Needs only the settings loader and analytics from appComponent. No helper
                // objects and no saved state handle are built.
                return new InitialViewModel((SettingsLoader) appComponent.settingsRepository.get(), (AnalyticsApi) appComponent.analytics.get());
            case 16:
                // This and SavedSuccessViewModel in case 26 are the only view models here built
                // without an AnalyticsApi argument. The RepositoryUseCase uses the TimerRepository
                // overload.
                return new MainViewModel(
                        new RepositoryUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (TimerRepository) providerHelper.component.intervalUseCase.get()),
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        (ReviewApi) appComponent.contextHelper.get()
                );
            case 17:
                // The DataStore comes straight from appComponent.dataStore, as in case 4. The
                // session manager is cast to LogEventUseCase.
                return new OnboardingViewModel(
                        (DataStore) appComponent.dataStore.get(),
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 18:
                // A PomodoroValidator is created for each call, so state held inside it is not shared
                // between view model instances.
                return new PomodoroInitialViewModel(
                        new GlideEmptyTarget(),
                        new GlideEmptyTarget(),
                        new PomodoroValidator((DispatchersProvider) providerHelper.component.preferenceStore.get()),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 19:
                // Analytics comes first and the review API last here, unlike most cases, where
                // analytics sits near the end. Keep that order when editing.
                return new PomodoroResultViewModel(
                        (AnalyticsApi) appComponent.analytics.get(),
                        providerHelper.savedStateHandle,
                        (ReviewApi) appComponent.contextHelper.get()
                );
            case 20:
                return new PomodoroStartViewModel(providerHelper.savedStateHandle, (AnalyticsApi) appComponent.analytics.get());
            case 21:
                return new PomodoroTimerViewModel(providerHelper.savedStateHandle, (AnalyticsApi) appComponent.analytics.get());
            case 22:
                // Needs only analytics. No saved state handle or repository is passed.
                return new PomodoroViewModel((AnalyticsApi) appComponent.analytics.get());
            case 23:
                // The RepositoryUseCase here is the HistoryRepository overload, built over
                // splitUseCase with the helper component's dispatchers.
                return new RemoveAllViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new RepositoryUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (HistoryRepository) providerHelper.component.splitUseCase.get()),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 24:
                // FavoriteRepository takes flag 1. timerArchiver comes from the ProviderHelper
                // factory, as in cases 8, 14 and 33.
                return new RemoveFavoriteViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new FavoriteRepository((DispatchersProvider) providerHelper.component.preferenceStore.get(), (FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get(), 1),
                        ProviderHelper.timerArchiver(providerHelper),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 25:
                // HistoryRepositoryAdapter takes flag 0, while case 13 uses flag 1 over the same
                // splitUseCase and dispatchers.
                return new RemoveHistoryViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new HistoryRepositoryAdapter((DispatchersProvider) providerHelper.component.preferenceStore.get(), (HistoryRepository) providerHelper.component.splitUseCase.get(), 0),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 26:
                // Takes no dependencies, so each call just returns a new instance.
                return new SavedSuccessViewModel();
            case 27:
                // Settings come from two places: the loader and saver from appComponent, and a
                // SoundSettingsReader over actionUseCase cast to AlarmSoundRepository. Case 4
                // casts the same provider's result to AlarmSoundRepositoryImpl, so that object
                // must satisfy both types.
                return new SettingsViewModel(
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        (SettingsSaver) appComponent.settingsSaver.get(),
                        new SoundSettingsReader((AlarmSoundRepository) providerHelper.component.actionUseCase.get()),
                        new FlowProvider((SettingsRepository) providerHelper.component.timerMapper.get()),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 28:
                // Needs the session manager, the saved state handle and analytics, but no
                // repository helpers.
                return new StartSurveyViewModel(
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 29:
                // AnalyticsViewModel is named by its full path in app.di. Its DataLoader uses the
                // same Callback and TimerNotification pair as case 7, and a new AppOpenAdLoader is
                // created with no arguments on each call.
                return new app.di.AnalyticsViewModel(
                        new DataLoader((Callback) providerHelper.component.notificationScheduler.get(), (TimerNotification) providerHelper.component.notificationFactory.get()),
                        (AnalyticsApi) appComponent.analytics.get(),
                        new AppOpenAdLoader()
                );
            case 30:
                // resetUseCase is read five times, once for each WatchRepository-based helper. The
                // two LapsDataSource values take flags 0 then 1 and must stay in that order.
                // TimerHistoryUseCase combines timers and history with the helper component's
                // dispatchers.
                return new StopwatchViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        new WatchRepositoryHolder((WatchRepository) providerHelper.component.resetUseCase.get()),
                        ProviderHelper.secondTimerUseCase(providerHelper),
                        ProviderHelper.timerRemoveUseCase(providerHelper),
                        new RepositoryUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (WatchRepository) providerHelper.component.resetUseCase.get()),
                        new RepositoryAccessor((WatchRepository) providerHelper.component.resetUseCase.get()),
                        new TimerHistoryUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (TimerRepository) providerHelper.component.intervalUseCase.get(), (HistoryRepository) providerHelper.component.splitUseCase.get()),
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        (SettingsSaver) appComponent.settingsSaver.get(),
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        new LapsDataSource((WatchRepository) providerHelper.component.resetUseCase.get(), 0),
                        new LapsDataSource((WatchRepository) providerHelper.component.resetUseCase.get(), 1),
                        (AnalyticsApi) appComponent.analytics.get(),
                        (ReviewApi) appComponent.contextHelper.get()
                );
            case 31:
                // DataLoader uses the overload taking SurveyRepository, read from exportUseCase,
                // followed by the helper component's dispatchers.
                return new SurveyViewModel(
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        (SettingsSaver) appComponent.settingsSaver.get(),
                        new DataLoader((SurveyRepository) providerHelper.component.exportUseCase.get(), (DispatchersProvider) providerHelper.component.preferenceStore.get()),
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        (AnalyticsApi) appComponent.analytics.get()
                );
            case 32:
                // Needs only the settings loader, the settings saver and analytics from
                // appComponent.
                return new TimerDurationViewModel((SettingsLoader) appComponent.settingsRepository.get(), (SettingsSaver) appComponent.settingsSaver.get(), (AnalyticsApi) appComponent.analytics.get());
            case 33:
                // TimerRepository is passed bare as the second argument and is also wrapped in the
                // helpers built here. TimerGlideModule flags 0 then 2 and
                // RingtonePlaybackController flags 0 then 1 fill their paired slots in that order.
                // TimersFlowProvider is referenced by its full name, app.engine.
                return new TimerViewModel(
                        (DispatchersProvider) appComponent.preferenceStore.get(),
                        (TimerRepository) providerHelper.component.intervalUseCase.get(),
                        new RepositoryAccessor((FavoritesRepositoryImpl) providerHelper.component.statsUseCase.get()),
                        ProviderHelper.timerUseCase(providerHelper),
                        ProviderHelper.timerRemoveUseCase(providerHelper),
                        ProviderHelper.secondTimerUseCase(providerHelper),
                        ProviderHelper.timerArchiver(providerHelper),
                        new TimerUseCase((DispatchersProvider) providerHelper.component.preferenceStore.get(), (TimerRepository) providerHelper.component.intervalUseCase.get()),
                        new TimerGlideModule((TimerNotification) providerHelper.component.notificationFactory.get(), 0),
                        new TimerGlideModule((TimerNotification) providerHelper.component.notificationFactory.get(), 2),
                        new RingtonePlaybackController((Callback) providerHelper.component.notificationScheduler.get(), 0),
                        new RingtonePlaybackController((Callback) providerHelper.component.notificationScheduler.get(), 1),
                        (SettingsLoader) appComponent.settingsRepository.get(),
                        (SettingsSaver) appComponent.settingsSaver.get(),
                        (LogEventUseCase) appComponent.sessionManager.get(),
                        new app.engine.TimersFlowProvider((QuickTimerRepository) providerHelper.component.stopwatchUseCase.get()),
                        providerHelper.savedStateHandle,
                        (AnalyticsApi) appComponent.analytics.get(),
                        (ReviewApi) appComponent.contextHelper.get()
                );
            default:
                // Reached for any id outside 0 to 33, including negative ones. The AssertionError
                // carries the id, so the failure shows which number was requested.
                throw new AssertionError(providerId);
        }
    }
}
