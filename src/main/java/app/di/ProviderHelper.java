/*
 * A per-view-model dependency graph. It keeps the app component and a SavedStateHandle, and owns
 * 34 SwitchingProvider2 instances that each hold this graph and their own index. Its static
 * factories assemble timer use cases from the app component's providers. Every factory reads the
 * component afresh and calls get() on each provider, so whether two use cases share a repository
 * depends on how those providers scope their objects. Because the providers hold this instance,
 * the graph stays reachable as long as any of them does.
 */
package app.di;

import app.timer.actions.FavoritesUseCase;
import app.timer.actions.TimerArchiver;
import app.timer.actions.TimerRemoveUseCase;
import app.timer.actions.TimerUseCase;

import androidx.lifecycle.SavedStateHandle;

import callbacks.TimerNotification;

import app.dispatch2.DispatchersProvider;

import app.favorites.FavoritesRepositoryImpl;
import app.favorites.HistoryRepository;

import dagger.hilt.internal.GeneratedComponent;

import app.domain.TimerRepository;

import viewmodel.ViewModelEntryPoint;

/**
 * Holds one SwitchingProvider2 per index 0 to 33, each bound to the same app component and to this
 * graph. The static factories below build a new use-case object on every call from the app
 * component's providers.
 */
public final class ProviderHelper implements ViewModelEntryPoint, GeneratedComponent {
    /**
     * The app component that every factory reads and that every provider shares.
     */
    public final AppComponent component;
    /**
     * The third constructor argument lands here, despite that parameter's name.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Fields are declared in the text order of their names, not index order, so provider10 follows
     * provider1.
     */
    public final SwitchingProvider2 provider0;
    public final SwitchingProvider2 provider1;
    public final SwitchingProvider2 provider10;
    public final SwitchingProvider2 provider11;
    public final SwitchingProvider2 provider12;
    public final SwitchingProvider2 provider13;
    public final SwitchingProvider2 provider14;
    public final SwitchingProvider2 provider15;
    public final SwitchingProvider2 provider16;
    public final SwitchingProvider2 provider17;
    public final SwitchingProvider2 provider18;
    public final SwitchingProvider2 provider19;
    public final SwitchingProvider2 provider2;
    public final SwitchingProvider2 provider20;
    public final SwitchingProvider2 provider21;
    public final SwitchingProvider2 provider22;
    public final SwitchingProvider2 provider23;
    public final SwitchingProvider2 provider24;
    public final SwitchingProvider2 provider25;
    public final SwitchingProvider2 provider26;
    public final SwitchingProvider2 provider27;
    public final SwitchingProvider2 provider28;
    public final SwitchingProvider2 provider29;
    public final SwitchingProvider2 provider3;
    public final SwitchingProvider2 provider30;
    public final SwitchingProvider2 provider31;
    public final SwitchingProvider2 provider32;
    public final SwitchingProvider2 provider33;
    public final SwitchingProvider2 provider4;
    public final SwitchingProvider2 provider5;
    public final SwitchingProvider2 provider6;
    public final SwitchingProvider2 provider7;
    public final SwitchingProvider2 provider8;
    public final SwitchingProvider2 provider9;
    
    /**
     * The index passed to each provider is the only thing that tells them apart, so indices must
     * stay unique and match the field name suffix. The serviceComponent argument is not kept.
     */
    public ProviderHelper(AppComponent appComponent, ServiceComponent serviceComponent, SavedStateHandle lifecycleOwner) {
        this.component = appComponent;
        this.savedStateHandle = lifecycleOwner;
        // this is handed out while later provider fields are still null, so a provider's
        // constructor must not read the graph's providers.
        this.provider0 = new SwitchingProvider2(appComponent, this, 0);
        this.provider1 = new SwitchingProvider2(appComponent, this, 1);
        this.provider2 = new SwitchingProvider2(appComponent, this, 2);
        this.provider3 = new SwitchingProvider2(appComponent, this, 3);
        this.provider4 = new SwitchingProvider2(appComponent, this, 4);
        this.provider5 = new SwitchingProvider2(appComponent, this, 5);
        this.provider6 = new SwitchingProvider2(appComponent, this, 6);
        this.provider7 = new SwitchingProvider2(appComponent, this, 7);
        this.provider8 = new SwitchingProvider2(appComponent, this, 8);
        this.provider9 = new SwitchingProvider2(appComponent, this, 9);
        this.provider10 = new SwitchingProvider2(appComponent, this, 10);
        this.provider11 = new SwitchingProvider2(appComponent, this, 11);
        this.provider12 = new SwitchingProvider2(appComponent, this, 12);
        this.provider13 = new SwitchingProvider2(appComponent, this, 13);
        this.provider14 = new SwitchingProvider2(appComponent, this, 14);
        this.provider15 = new SwitchingProvider2(appComponent, this, 15);
        this.provider16 = new SwitchingProvider2(appComponent, this, 16);
        this.provider17 = new SwitchingProvider2(appComponent, this, 17);
        this.provider18 = new SwitchingProvider2(appComponent, this, 18);
        this.provider19 = new SwitchingProvider2(appComponent, this, 19);
        this.provider20 = new SwitchingProvider2(appComponent, this, 20);
        this.provider21 = new SwitchingProvider2(appComponent, this, 21);
        this.provider22 = new SwitchingProvider2(appComponent, this, 22);
        this.provider23 = new SwitchingProvider2(appComponent, this, 23);
        this.provider24 = new SwitchingProvider2(appComponent, this, 24);
        this.provider25 = new SwitchingProvider2(appComponent, this, 25);
        this.provider26 = new SwitchingProvider2(appComponent, this, 26);
        this.provider27 = new SwitchingProvider2(appComponent, this, 27);
        this.provider28 = new SwitchingProvider2(appComponent, this, 28);
        this.provider29 = new SwitchingProvider2(appComponent, this, 29);
        this.provider30 = new SwitchingProvider2(appComponent, this, 30);
        this.provider31 = new SwitchingProvider2(appComponent, this, 31);
        this.provider32 = new SwitchingProvider2(appComponent, this, 32);
        // This gives 34 providers, indices 0 through 33, with none skipped or repeated.
        this.provider33 = new SwitchingProvider2(appComponent, this, 33);
    }
    
    /**
     * Built from the same two providers as createSecondSource. The two differ only in the trailing
     * argument, 1 here and 2 there.
     */
    public static TimerUseCase timerUseCase(ProviderHelper dependencyGraph) {
        // Each get() below may return a new object or a shared one, depending on how the binding
        // is scoped.
        final AppComponent component = dependencyGraph.component;
        // The casts are unchecked when compiled. If a provider is bound to another type, this
        // throws ClassCastException when called.
        return new TimerUseCase((DispatchersProvider)component.preferenceStore.get(), (TimerRepository)component.intervalUseCase.get(), 1);
    }
    
    /**
     * Each call returns a new archiver. Only the parts the providers hand out may be shared
     * between archivers.
     */
    public static TimerArchiver timerArchiver(ProviderHelper dependencyGraph) {
        final AppComponent component = dependencyGraph.component;
        // Argument order is dispatchers, timer repository, history, favorites, then notification.
        // Swapping providers of the same cast type would compile but wire the wrong object.
        return new TimerArchiver((DispatchersProvider)component.preferenceStore.get(), (TimerRepository)component.intervalUseCase.get(), (HistoryRepository)component.splitUseCase.get(), (FavoritesRepositoryImpl)component.statsUseCase.get(), (TimerNotification)component.notificationFactory.get());
    }
    
    /**
     * Same wiring as timerUseCase apart from the trailing 2. Two calls give two distinct
     * TimerUseCase objects even when their other arguments are equal.
     */
    public static TimerUseCase secondTimerUseCase(ProviderHelper dependencyGraph) {
        final AppComponent component = dependencyGraph.component;
        return new TimerUseCase((DispatchersProvider)component.preferenceStore.get(), (TimerRepository)component.intervalUseCase.get(), 2);
    }
    
    /**
     * Takes the same dispatchers and timer repository as the TimerUseCase factories, with no extra
     * argument.
     */
    public static TimerRemoveUseCase timerRemoveUseCase(ProviderHelper dependencyGraph) {
        // The component is read at call time, so the use case gets whatever the providers return
        // at that moment.
        final AppComponent component = dependencyGraph.component;
        return new TimerRemoveUseCase((DispatchersProvider)component.preferenceStore.get(), (TimerRepository)component.intervalUseCase.get());
    }
    
    /**
     * Shares the favorites provider with createMainRepository. Whether both get one instance
     * depends on what statsUseCase.get() returns.
     */
    public static FavoritesUseCase favoritesUseCase(ProviderHelper dependencyGraph) {
        final AppComponent component = dependencyGraph.component;
        // Dispatchers come from preferenceStore, timers from intervalUseCase and favourites from
        // statsUseCase, the same mapping every factory here uses.
        return new FavoritesUseCase((DispatchersProvider)component.preferenceStore.get(), (TimerRepository)component.intervalUseCase.get(), (FavoritesRepositoryImpl)component.statsUseCase.get());
    }
}
