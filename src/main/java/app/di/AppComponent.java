/*
 * Application-wide Dagger component that owns one provider field per dependency, each backed by a
 * SwitchingProvider whose id picks the recipe in its get(). Most fields are wrapped in
 * DoubleCheck, so the first get() builds the object and later calls return that same instance,
 * while a few stay unwrapped and build anew each time. Providers fetch their dependencies through
 * these same fields, so chains resolve lazily on first use. ServiceComponent, ReceiverComponent
 * and ViewModelComponent keep a reference to this object to share its singletons.
 */
package app.di;

public final class AppComponent implements app.di2.ServiceEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final inject.Provider actionUseCase;
    public final inject.Provider alarmReceiver;
    public final inject.Provider appDatabaseHelper;
    /**
     * Supplies the application Context that many SwitchingProvider cases read and null-check
     * before building.
     */
    public final app.di.module.ApplicationContextModule application;
    public final inject.Provider intervalRepository;
    public final inject.Provider intervalUseCase;
    /**
     * Not wrapped in DoubleCheck, so each get() builds a new SessionManager. The same holds for
     * settingsSaver and settingsRepository.
     */
    public final SwitchingProvider sessionManager;
    public final inject.Provider tagRepository;
    public final inject.Provider tagUseCase;
    public final inject.Provider lapRepository;
    public final SwitchingProvider settingsSaver;
    /**
     * Self reference, assigned before anything else in the constructor.
     */
    public final AppComponent self;
    public final inject.Provider notificationHelper;
    public final SwitchingProvider settingsRepository;
    public final inject.Provider notificationScheduler;
    public final inject.Provider notificationFactory;
    public final inject.Provider splitRepository;
    public final inject.Provider splitUseCase;
    public final inject.Provider analytics;
    public final inject.Provider resetUseCase;
    public final inject.Provider contextHelper;
    public final inject.Provider dataStore;
    public final inject.Provider sessionRepository;
    public final inject.Provider exportUseCase;
    public final inject.Provider preferenceStore;
    public final inject.Provider firestore;
    public final inject.Provider firestoreRepository;
    public final inject.Provider firestoreSync;
    public final inject.Provider statsUseCase;
    public final inject.Provider stopwatchDatabase;
    public final inject.Provider stopwatchUseCase;
    public final inject.Provider syncUseCase;
    public final inject.Provider preferencesRepository;
    public final inject.Provider stopwatchRepository;
    public final inject.Provider timerMapper;
    public final inject.Provider statsRepository;

    public AppComponent(app.di.module.ApplicationContextModule application) {
        this.self = this;
        this.application = application;
        // No get() runs during construction; the SwitchingProviders read sibling fields such as
        // dataStore only later, once all are set, so the order of these assignments does not
        // change what gets built. A get() issued inside this constructor before a field is
        // assigned would find it null.
        this.dataStore = inject.DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.preferencesRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 2));
        // timerMapper yields the SettingsRepository from case 1, which wraps the storage
        // SettingsRepository from preferencesRepository (case 2), which in turn reads the
        // DataStore from dataStore (case 3).
        this.timerMapper = inject.DoubleCheck.provider(new SwitchingProvider(this, 1));
        // preferenceStore yields one DispatchersProvider (case 4), shared by the settings loader
        // and saver, the LogEventUseCase and TimersLocalDataSource.
        this.preferenceStore = inject.DoubleCheck.provider(new SwitchingProvider(this, 4));
        // Unscoped, so every injection point gets its own SettingsLoader, while its dependencies
        // stay singletons.
        this.settingsRepository = new SwitchingProvider(this, 0);
        // Also unscoped: each get() builds a fresh SettingsSaver (case 5) over the shared settings
        // repository and dispatchers.
        this.settingsSaver = new SwitchingProvider(this, 5);
        // One database per component; every DAO-backed provider (cases 7, 13, 17, 18, 20, 27 and
        // 29) pulls its DAO from this same instance.
        this.stopwatchDatabase = inject.DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.stopwatchRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.stopwatchUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.notificationHelper = inject.DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.analytics = inject.DoubleCheck.provider(new SwitchingProvider(this, 11));
        // Case 10 builds a LogEventUseCase from the memoized analytics tracker and shared
        // dispatchers, so two get() calls give two use cases over one tracker.
        this.sessionManager = new SwitchingProvider(this, 10);
        this.lapRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.firestore = inject.DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.firestoreRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.syncUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.sessionRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.statsRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.statsUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.tagRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.tagUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.appDatabaseHelper = inject.DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.actionUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.alarmReceiver = inject.DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.notificationScheduler = inject.DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.notificationFactory = inject.DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.intervalRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.intervalUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.splitRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.splitUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.resetUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.contextHelper = inject.DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.firestoreSync = inject.DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.exportUseCase = inject.DoubleCheck.provider(new SwitchingProvider(this, 32));
    }
}
