package app.di;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.elriro.stopwatch.core.database.StopwatchDatabase;

import actions.ActionProvider;
import alarms.AlarmHandler;
import alarms.NotificationFactory;
import alarms.NotificationScheduler;
import alerts.AlertScheduler;
import coroutines.DispatchersProvider;
import dao.IntervalDao;
import dao.LapDao;
import dao.SessionDao;
import dao.SplitDao;
import dao.StatsDao;
import dao.StopwatchDao;
import dao.TagDao;
import app.datastore.DataStoreSettings;
import firebase.AppRegistry;
import firestore.FirestoreRegistry;
import helpers.ContextHelper;
import lang.Intrinsics;
import app.db.migrations.AppMigrations;
import migrations.SchemaMigration;
import notifications.NotificationHelper;
import persistence.DatabaseBuilder;
import persistence.DatabaseFactory;
import platform.SystemClient;
import reminder.ReminderScheduler;
import repository.ActionRepository;
import repository.ExportRepository;
import repository.IntervalRepository;
import repository.PreferencesRepository;
import repository.ResetRepository;
import repository.SplitRepository;
import repository.StatsRepository;
import repository.StopwatchRepository;
import repository.SyncRepository;
import repository.TagRepository;
import scheduler.SystemReminderScheduler;
import session.SessionManager;
import source.LapSource;
import source.PreferencesSource;
import source.RemoteSource;
import source.SessionSource;
import source.StatsSource;
import stopwatch.StopwatchFactory;
import stopwatch.StopwatchMapper;
import storage.AppDatabaseHelper;
import storage.FirestoreStorage;
import storage.FirestoreSync;
import storage.IntervalStorage;
import storage.LapStorage;
import storage.PreferencesStorage;
import storage.SessionStorage;
import storage.SplitStorage;
import storage.StatsStorage;
import storage.StopwatchStorage;
import storage.TagStorage;
import store.KeyValueStore;
import util.ResultUtils;

/**
 * One provider class serves every application binding, and id picks which one get() builds. Ids
 * must stay in step with the numbers passed in AppComponent, since a mismatch casts the wrong type
 * at runtime.
 */
public final class SwitchingProvider implements inject.Provider {

    public final int id;

    public final AppComponent appComponent;

    public SwitchingProvider(AppComponent appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
    }

    @Override // inject.Provider
    public final Object get() {
        // Each case reads its dependencies through AppComponent fields, so building one binding
        // can in turn build the ones it depends on.
        switch (this.id) {
            case 0:
                {
                    // The field names do not match the types read from them; this pulls a
                    // PreferencesRepository out of the field named timerMapper. Go by the cast,
                    // not the name.
                    PreferencesRepository preferencesRepository = (PreferencesRepository) this.appComponent.timerMapper.get();
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    return new StopwatchFactory(dispatchersProvider, preferencesRepository);
                }
            case 1:
                {
                    PreferencesSource preferencesSource = (PreferencesSource) this.appComponent.preferencesRepository.get();
                    return new PreferencesRepository(preferencesSource);
                }
            case 2:
                {
                    KeyValueStore keyValueStore = (KeyValueStore) this.appComponent.dataStore.get();
                    return new PreferencesStorage(keyValueStore);
                }
            case 3:
                {
                    Context context = this.appComponent.application.applicationContext;
                    // The application context must be present; every case that uses it fails at
                    // this point instead of deep inside a constructor.
                    ResultUtils.requireNonNull(context);
                    // The store is read from a property delegate keyed on the context, so the same
                    // context always yields the same store.
                    return (KeyValueStore) DataStoreSettings.dataStore.getValue(context, DataStoreSettings.delegatedProperties[0]);
                }
            case 4:
                return new DispatchersProvider();
            case 5:
                {
                    PreferencesRepository preferencesRepository = (PreferencesRepository) this.appComponent.timerMapper.get();
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    return new StopwatchMapper(dispatchersProvider, preferencesRepository);
                }
            case 6:
                {
                    StopwatchStorage stopwatchStorage = (StopwatchStorage) this.appComponent.stopwatchRepository.get();
                    return new StopwatchRepository(stopwatchStorage);
                }
            case 7:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    // Stops with the parameter name "database" if the provider yields null, before
                    // any DAO is asked for.
                    Intrinsics.checkNotNullParameter(database, "database");
                    StopwatchDao stopwatchDao = database.stopwatchDao();
                    ResultUtils.requireNonNull(stopwatchDao);
                    return new StopwatchStorage(stopwatchDao);
                }
            case 8:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    // Unused read; the same value is passed again in the migration list below.
                    SchemaMigration firstMigration = AppMigrations.MIGRATION_1;
                    DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, StopwatchDatabase.class, "stopwatch-database");
                    // A first run opens from the bundled file "stopwatch-database.db" rather than
                    // an empty schema.
                    builder.prepackagedPath = "stopwatch-database.db";
                    // Migrations 1 to 12 must form an unbroken chain up to the current schema
                    // version; leaving one out breaks opening a database on an older version.
                    builder.addMigrations(AppMigrations.MIGRATION_1, AppMigrations.MIGRATION_2, AppMigrations.MIGRATION_3,
                            AppMigrations.MIGRATION_4, AppMigrations.MIGRATION_5, AppMigrations.MIGRATION_6,
                            AppMigrations.MIGRATION_7, AppMigrations.MIGRATION_8, AppMigrations.MIGRATION_9,
                            AppMigrations.MIGRATION_10, AppMigrations.MIGRATION_11, AppMigrations.MIGRATION_12);
                    // Built once, because the field that uses this case is wrapped in DoubleCheck;
                    // a second builder on the same file would open a second connection pool.
                    return (StopwatchDatabase) builder.build();
                }
            case 9:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    return new NotificationHelper(context);
                }
            case 10:
                {
                    ReminderScheduler reminderScheduler = (ReminderScheduler) this.appComponent.reminderScheduler.get();
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    return new SessionManager(reminderScheduler, dispatchersProvider);
                }
            case 11:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    SystemClient systemClient = new SystemClient(context);
                    return new SystemReminderScheduler(systemClient);
                }
            case 12:
                {
                    LapSource lapSource = (LapSource) this.appComponent.lapRepository.get();
                    RemoteSource remoteSource = (RemoteSource) this.appComponent.firestoreRepository.get();
                    return new SyncRepository(lapSource, remoteSource);
                }
            case 13:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    LapDao lapDao = database.lapDao();
                    ResultUtils.requireNonNull(lapDao);
                    return new LapStorage(lapDao);
                }
            case 14:
                {
                    FirebaseFirestore firestore = (FirebaseFirestore) this.appComponent.firestore.get();
                    return new FirestoreStorage(firestore);
                }
            case 15:
                {
                    FirestoreRegistry registry = (FirestoreRegistry) AppRegistry.getInstance().get(FirestoreRegistry.class);
                    // Fails with this message when the registry has no Firestore component.
                    com.bumptech.glide.d_2.m(registry, "Firestore component is not present.");
                    FirebaseFirestore firestore;
                    // Locking the registry means concurrent callers share one "(default)"
                    // instance; without it two could each create one and both put it in the map.
                    synchronized (registry) {
                        firestore = (FirebaseFirestore) registry.instances.get("(default)");
                        if (firestore == null) {
                            firestore = FirebaseFirestore.b(registry.context, registry.app, registry.authProvider, registry.appCheckProvider, registry.metadataProvider);
                            registry.instances.put("(default)", firestore);
                        }
                    }
                    return firestore;
                }
            case 16:
                {
                    SessionSource sessionSource = (SessionSource) this.appComponent.sessionRepository.get();
                    StatsSource statsSource = (StatsSource) this.appComponent.statsRepository.get();
                    return new StatsRepository(sessionSource, statsSource);
                }
            case 17:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    SessionDao sessionDao = database.sessionDao();
                    ResultUtils.requireNonNull(sessionDao);
                    return new SessionStorage(sessionDao);
                }
            case 18:
                {
                    // Reading this static first causes StatsStorage to initialise before the
                    // instance is built.
                    int stability = StatsStorage.stability;
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    StatsDao statsDao = database.statsDao();
                    ResultUtils.requireNonNull(statsDao);
                    // Reads the database provider a second time; this is the same instance,
                    // because that provider is DoubleCheck-wrapped.
                    StopwatchDatabase database1 = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database1, "database");
                    SessionDao sessionDao = database1.sessionDao();
                    ResultUtils.requireNonNull(sessionDao);
                    DispatchersProvider dispatchersProvider = (DispatchersProvider) this.appComponent.preferenceStore.get();
                    return new StatsStorage(statsDao, sessionDao, dispatchersProvider);
                }
            case 19:
                {
                    TagStorage tagStorage = (TagStorage) this.appComponent.tagRepository.get();
                    return new TagRepository(tagStorage);
                }
            case 20:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    TagDao tagDao = database.tagDao();
                    ResultUtils.requireNonNull(tagDao);
                    return new TagStorage(tagDao);
                }
            case 21:
                {
                    AppDatabaseHelper appDatabaseHelper = (AppDatabaseHelper) this.appComponent.appDatabaseHelper.get();
                    PreferencesSource preferencesSource = (PreferencesSource) this.appComponent.preferencesRepository.get();
                    return new ActionRepository(appDatabaseHelper, preferencesSource);
                }
            case 22:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    return new AppDatabaseHelper(context);
                }
            case 23:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    ActionProvider actionProvider = (ActionProvider) this.appComponent.actionUseCase.get();
                    return new AlarmHandler(context, actionProvider);
                }
            case 24:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    AlertScheduler alertScheduler = (AlertScheduler) this.appComponent.notificationScheduler.get();
                    return new NotificationFactory(context, alertScheduler);
                }
            case 25:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    ActionProvider actionProvider = (ActionProvider) this.appComponent.actionUseCase.get();
                    PreferencesSource preferencesSource = (PreferencesSource) this.appComponent.preferencesRepository.get();
                    return new NotificationScheduler(context, actionProvider, preferencesSource);
                }
            case 26:
                {
                    StatsSource statsSource = (StatsSource) this.appComponent.statsRepository.get();
                    IntervalStorage intervalStorage = (IntervalStorage) this.appComponent.intervalRepository.get();
                    return new IntervalRepository(statsSource, intervalStorage);
                }
            case 27:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    IntervalDao intervalDao = database.intervalDao();
                    ResultUtils.requireNonNull(intervalDao);
                    return new IntervalStorage(intervalDao);
                }
            case 28:
                {
                    SplitStorage splitStorage = (SplitStorage) this.appComponent.splitRepository.get();
                    return new SplitRepository(splitStorage);
                }
            case 29:
                {
                    StopwatchDatabase database = (StopwatchDatabase) this.appComponent.stopwatchDatabase.get();
                    Intrinsics.checkNotNullParameter(database, "database");
                    SplitDao splitDao = database.splitDao();
                    ResultUtils.requireNonNull(splitDao);
                    return new SplitStorage(splitDao);
                }
            case 30:
                {
                    StatsSource statsSource = (StatsSource) this.appComponent.statsRepository.get();
                    IntervalStorage intervalStorage = (IntervalStorage) this.appComponent.intervalRepository.get();
                    return new ResetRepository(statsSource, intervalStorage);
                }
            case 31:
                {
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    return new ContextHelper(context);
                }
            case 32:
                {
                    FirestoreSync firestoreSync = (FirestoreSync) this.appComponent.firestoreSync.get();
                    return new ExportRepository(firestoreSync);
                }
            case 33:
                {
                    FirebaseFirestore firestore = (FirebaseFirestore) this.appComponent.firestore.get();
                    Context context = this.appComponent.application.applicationContext;
                    ResultUtils.requireNonNull(context);
                    return new FirestoreSync(firestore, context);
                }
            default:
                // Reached only for an id with no case, which means a wiring mismatch in
                // AppComponent.
                throw new AssertionError(this.id);
        }
    }
}
