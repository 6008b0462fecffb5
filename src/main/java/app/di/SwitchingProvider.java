/*
 * One Provider class serves every binding of AppComponent: the id given at construction selects a
 * case in get(), and that case builds one object, fetching its dependencies through the
 * component's provider fields. Scoping is not decided here; AppComponent wraps most providers in
 * DoubleCheck, so a case usually runs once, while the unwrapped ids 0, 5 and 10 run on each get().
 * Cases that need Android state read the application Context and fail fast with a
 * NullPointerException when it is null. An id without a case throws an AssertionError carrying
 * that id.
 */
package app.di;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.elriro.stopwatch.core.database.StopwatchDatabase;

import analytics.AnalyticsApi;
import analytics2.LogEventUseCase;
import app.callbacks.AnalyticsTracker;
import app.datastore.DataStoreSettings;
import app.dispatch2.DispatchersProvider;
import app.explore.ExploreItemsProvider;
import app.explore.FavoriteLocalDataSource;
import app.explore.SettingsDataSource;
import app.favorites.AlarmSoundRepositoryImpl;
import app.favorites.FavoritesRepositoryImpl;
import app.favorites.HistoryRepository;
import app.favorites.ItemRepository;
import app.favorites.SettingsRepository;
import app.favorites.StopwatchRepositoryImpl;
import app.favorites.SurveySubmitter;
import app.favorites.TimerRepositoryImpl;
import app.favorites.WorldClockRepositoryImpl;
import app.favorites.ZalsaTixRepositoryImpl;
import app.settings2.SettingsLoader;
import app.settings2.SettingsSaver;
import app.storage.AlarmSoundProvider;
import app.storage.CloudSyncClient;
import app.storage.FavoriteRepository;
import app.storage.HistoryDataSource;
import app.storage.LapRepository;
import app.storage.LocalExploreDataSource;
import app.storage.RemoteExploreDataSourceImpl;
import app.storage.TimerRepository;
import app.storage.TimersLocalDataSource;
import app.storage.WorldClockRepository;
import app.timer.alarm.OneShotRingtonePlayer;
import app.timer.alarm.RingtoneMediaPlayer;
import app.timer.alarm.TimerNotifier;
import app.util.coroutine.ReviewApi;
import callbacks.Callback;
import androidx.datastore.core.DataStore;
import app.domain.AlarmSoundRepository;
import app.dao.LapsDao;
import app.dao.CityDao;
import app.dao.ExploreDao;
import app.dao.FavoriteDao;
import app.dao.HistoryDao;
import app.dao.TimerDao;
import app.dao.ZalsaTixDao;
import kotlin.jvm.internal.Intrinsics;
import tracking.FirebaseHolder;
import java.util.Objects;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import app.db.migrations.AppMigrations;
import app.db.migrations.SeedDataCallback;

public final class SwitchingProvider implements inject.Provider {

    /**
     * Selects the case in get(); AppComponent uses each id from 0 through 33 exactly once.
     */
    public final int id;

    /**
     * Owner whose fields supply every dependency; get() reads them at call time, not at
     * construction.
     */
    public final AppComponent appComponent;

    public SwitchingProvider(AppComponent appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
    }

    @Override // inject.Provider
    public final Object get() {
        // Example: settingsRepository.get() hits case 0, which calls timerMapper.get() (case 1 on
        // first use, calling preferencesRepository.get(), case 2, which calls dataStore.get(),
        // case 3), then preferenceStore.get() (case 4); later calls reuse the memoized repository
        // and dispatchers and build only a new SettingsLoader.
        switch (this.id) {
            case 0:
                {
                    SettingsRepository preferencesRepository = (SettingsRepository) this.appComponent.timerMapper.get();
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    return new SettingsLoader(dispatchersProvider, preferencesRepository);
                }
            case 1:
                {
                    SettingsDataSource preferencesSource = (SettingsDataSource) this.appComponent.preferencesRepository.get();
                    // timerMapper yields this SettingsRepository over the storage repository of
                    // case 2; cases 0 and 5 share it.
                    return new SettingsRepository(preferencesSource);
                }
            case 2:
                {
                    DataStore keyValueStore = (DataStore) this.appComponent.dataStore.get();
                    return new app.storage.SettingsRepository(keyValueStore);
                }
            case 3:
                {
                    Context context = this.appComponent.application.applicationContext;
                    // Throws NullPointerException at first use if the application module holds no
                    // Context, rather than handing null to the DataStore lookup.
                    Objects.requireNonNull(context);
                    // Reads the DataStore through a Kotlin property delegate, passing the Context
                    // as the receiver and the first entry of DataStoreSettings.properties as the
                    // property; the dataStore DoubleCheck then memoizes the result.
                    return (DataStore) DataStoreSettings.dataStore.getValue(context, DataStoreSettings.properties[0]);
                }
            case 4:
                // Built once, since preferenceStore is DoubleCheck-wrapped, and shared by cases 0,
                // 5, 10 and 18.
                return new DispatchersProvider();
            case 5:
                {
                    SettingsRepository preferencesRepository = (SettingsRepository) this.appComponent.timerMapper.get();
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    // Same inputs as case 0; only the class built differs, so the loader and the
                    // saver work against one SettingsRepository.
                    return new SettingsSaver(dispatchersProvider, preferencesRepository);
                }
            case 6:
                {
                    TimerRepository stopwatchStorage = (TimerRepository) this.appComponent.stopwatchRepository.get();
                    // stopwatchUseCase yields a ZalsaTixRepositoryImpl over the TimerRepository
                    // from case 7.
                    return new ZalsaTixRepositoryImpl(stopwatchStorage);
                }
            case 7:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    // Throws on a null database, naming the parameter "database"; the same guard
                    // repeats in every DAO case.
                    Intrinsics.checkNotNullParameter(database, "database");
                    // The quick-timer DAO backs TimerRepository; requireNonNull below rejects a
                    // null DAO before it reaches the repository.
                    ZalsaTixDao stopwatchDao = database.quickTimerDao();
                    Objects.requireNonNull(stopwatchDao);
                    return new TimerRepository(stopwatchDao);
                }
            case 8:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    Migration firstMigration = AppMigrations.isNotifiedMigration;
                    // The file name "stopwatch-database" picks the database on disk; changing it
                    // would open an empty database and leave existing data behind.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, StopwatchDatabase.class, "stopwatch-database");
                    // A first run fills the world clocks and the quick-timer presets rather than
                    // leaving an empty schema.
                    builder.addCallback(new SeedDataCallback());
                    // The migrations must form an unbroken chain up to the current schema
                    // version; leaving one out breaks opening a database on an older version.
                    builder.addMigrations(AppMigrations.all);
                    // Built once, since stopwatchDatabase is DoubleCheck-wrapped; every DAO case
                    // below shares this instance.
                    return (StopwatchDatabase) builder.build();
                }
            case 9:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    // notificationHelper yields this FirebaseHolder; case 11 builds a separate one
                    // for the analytics tracker.
                    return new FirebaseHolder(context);
                }
            case 10:
                {
                    AnalyticsApi reminderScheduler = (AnalyticsApi) this.appComponent.analytics.get();
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    // analytics is read as AnalyticsApi; it is the memoized AnalyticsTracker from
                    // case 11.
                    return new LogEventUseCase(reminderScheduler, dispatchersProvider);
                }
            case 11:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    // A new FirebaseHolder is made here rather than taken from notificationHelper,
                    // so the tracker holds its own wrapper; analytics is memoized, so this happens
                    // once.
                    FirebaseHolder systemClient = new FirebaseHolder(context);
                    return new AnalyticsTracker(systemClient);
                }
            case 12:
                {
                    LocalExploreDataSource lapSource = (LocalExploreDataSource) this.appComponent.lapRepository.get();
                    RemoteExploreDataSourceImpl remoteSource = (RemoteExploreDataSourceImpl) this.appComponent.firestoreRepository.get();
                    // syncUseCase combines the local explore source (case 13) and the
                    // Firestore-backed remote source (case 14) into one ItemRepository.
                    return new ItemRepository(lapSource, remoteSource);
                }
            case 13:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    ExploreDao lapDao = database.exploreDao();
                    Objects.requireNonNull(lapDao);
                    return new LocalExploreDataSource(lapDao);
                }
            case 14:
                {
                    FirebaseFirestore firestore = (FirebaseFirestore) this.appComponent.firestore.get();
                    return new RemoteExploreDataSourceImpl(firestore);
                }
            case 15:
                {
                    // Returns the default Firestore instance; firestore is DoubleCheck-wrapped, so
                    // cases 14 and 33 receive the same object.
                    return FirebaseFirestore.getInstance();
                }
            case 16:
                {
                    FavoriteLocalDataSource sessionSource = (FavoriteLocalDataSource) this.appComponent.sessionRepository.get();
                    TimersLocalDataSource statsSource = (TimersLocalDataSource) this.appComponent.statsRepository.get();
                    // statsUseCase yields a FavoritesRepositoryImpl over the favorites source
                    // (case 17) and the timers source (case 18).
                    return new FavoritesRepositoryImpl(sessionSource, statsSource);
                }
            case 17:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    FavoriteDao sessionDao = database.favoriteDao();
                    Objects.requireNonNull(sessionDao);
                    return new FavoriteRepository(sessionDao);
                }
            case 18:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    TimerDao statsDao = database.timerDao();
                    Objects.requireNonNull(statsDao);
                    // A second get() on the memoized database returns the same instance as above,
                    // so both DAOs come from one database.
                    StopwatchDatabase database1 = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database1, "database");
                    FavoriteDao sessionDao = database1.favoriteDao();
                    Objects.requireNonNull(sessionDao);
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    // Handed both the timer and favorite DAOs plus the shared dispatchers; cases
                    // 16, 26 and 30 all reuse this single instance.
                    return new TimersLocalDataSource(statsDao, sessionDao, dispatchersProvider);
                }
            case 19:
                {
                    WorldClockRepository tagStorage = (WorldClockRepository) this.appComponent.tagRepository.get();
                    return new WorldClockRepositoryImpl(tagStorage);
                }
            case 20:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    CityDao tagDao = database.worldClockDao();
                    Objects.requireNonNull(tagDao);
                    return new WorldClockRepository(tagDao);
                }
            case 21:
                {
                    AlarmSoundProvider appDatabaseHelper = (AlarmSoundProvider) this.appComponent.appDatabaseHelper.get();
                    SettingsDataSource preferencesSource = (SettingsDataSource) this.appComponent.preferencesRepository.get();
                    // actionUseCase pairs the alarm sound provider (case 22) with the stored
                    // settings (case 2); cases 23 and 25 read it as an AlarmSoundRepository.
                    return new AlarmSoundRepositoryImpl(appDatabaseHelper, preferencesSource);
                }
            case 22:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    return new AlarmSoundProvider(context);
                }
            case 23:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    AlarmSoundRepository actionProvider = (AlarmSoundRepository) this.appComponent.actionUseCase.get();
                    // alarmReceiver yields a OneShotRingtonePlayer over the Context and the alarm
                    // sound repository of case 21.
                    return new OneShotRingtonePlayer(context, actionProvider);
                }
            case 24:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    Callback alertScheduler = (Callback) this.appComponent.notificationScheduler.get();
                    // notificationFactory yields a TimerNotifier whose Callback is the
                    // RingtoneMediaPlayer from case 25.
                    return new TimerNotifier(context, alertScheduler);
                }
            case 25:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    AlarmSoundRepository actionProvider = (AlarmSoundRepository) this.appComponent.actionUseCase.get();
                    SettingsDataSource preferencesSource = (SettingsDataSource) this.appComponent.preferencesRepository.get();
                    return new RingtoneMediaPlayer(context, actionProvider, preferencesSource);
                }
            case 26:
                {
                    ExploreItemsProvider statsSource = (ExploreItemsProvider) this.appComponent.statsRepository.get();
                    LapRepository intervalStorage = (LapRepository) this.appComponent.intervalRepository.get();
                    // intervalUseCase reads the same statsRepository object as case 30, but
                    // through the ExploreItemsProvider type, together with the laps repository of
                    // case 27.
                    return new TimerRepositoryImpl(statsSource, intervalStorage);
                }
            case 27:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    LapsDao intervalDao = database.lapsDao();
                    Objects.requireNonNull(intervalDao);
                    return new LapRepository(intervalDao);
                }
            case 28:
                {
                    HistoryDataSource splitStorage = (HistoryDataSource) this.appComponent.splitRepository.get();
                    // splitUseCase yields a HistoryRepository over the history DAO source of case
                    // 29.
                    return new HistoryRepository(splitStorage);
                }
            case 29:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    HistoryDao splitDao = database.historyDao();
                    Objects.requireNonNull(splitDao);
                    return new HistoryDataSource(splitDao);
                }
            case 30:
                {
                    TimersLocalDataSource statsSource = (TimersLocalDataSource) this.appComponent.statsRepository.get();
                    LapRepository intervalStorage = (LapRepository) this.appComponent.intervalRepository.get();
                    // resetUseCase shares the timers source and laps repository with case 26,
                    // building a StopwatchRepositoryImpl over them.
                    return new StopwatchRepositoryImpl(statsSource, intervalStorage);
                }
            case 31:
                {
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    return new ReviewApi(context);
                }
            case 32:
                {
                    CloudSyncClient firestoreSync = (CloudSyncClient) this.appComponent.firestoreSync.get();
                    // exportUseCase yields a SurveySubmitter that wraps the CloudSyncClient of
                    // case 33.
                    return new SurveySubmitter(firestoreSync);
                }
            case 33:
                {
                    FirebaseFirestore firestore = (FirebaseFirestore) this.appComponent.firestore.get();
                    Context context = this.appComponent.application.applicationContext;
                    Objects.requireNonNull(context);
                    // Combines the shared Firestore instance with the application Context.
                    return new CloudSyncClient(firestore, context);
                }
            default:
                // Any id outside 0 to 33 lands here; the id rides in the error, so a wrong id
                // shows up in the stack trace at the first get().
                throw new AssertionError(this.id);
        }
    }
}
