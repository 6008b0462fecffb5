/*
 * Wraps either a settings repository or a timer repository and builds a new Flow from it on each
 * buildFlow call; nothing is cached between calls. The constructor chosen fixes kind, 0 for
 * settings and 1 for timers, and buildFlow switches on it. The settings branch reads the
 * underlying store's data flow and wraps it in ExploreMapFlow. The timer branch wraps the local
 * data source's timer events in ModeCollector and then FlowMapper.
 */
package app.settings2;

import app.favorites.ModeCollector;
import app.favorites.TimerRepositoryImpl;
import app.session.ExploreMapFlow;
import app.storage.SettingsRepository;
import app.storage.TimersLocalDataSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import flowops.FlowMapper;

import kotlin.jvm.internal.Intrinsics;

import app.domain.TimerRepository;


public final class FlowProvider {
    // 0: settings flow, 1: timer flow
    public final int kind;
    public final Object source;

    public FlowProvider(app.favorites.SettingsRepository source) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(source, "settingsRepository");
        this.source = source;
    }

    public FlowProvider(TimerRepository source) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(source, "timerRepository");
        this.source = source;
    }

    public final Flow buildFlow() {
        int kind = this.kind;
        Object obj = this.source;
        // Only the constructors set kind, so the default branch serves kind 1.
        switch (kind) {
            case 0: {
                SettingsRepository repository = (SettingsRepository) ((app.favorites.SettingsRepository) obj).repository;
                Flow data = repository.dataStore.getData();
                return new ExploreMapFlow(data, repository, 1);
            }
            default: {
                // Expects a TimerRepositoryImpl backed by TimersLocalDataSource; any other
                // implementation throws ClassCastException here.
                TimerRepositoryImpl timerRepository = (TimerRepositoryImpl) obj;
                MutableSharedFlow timerEvents = ((TimersLocalDataSource) timerRepository.timersDataSource).timerEvents;
                ModeCollector collector = new ModeCollector(timerEvents, timerRepository, 1);
                return new FlowMapper(collector, 6);
            }
        }
    }

    /** buildFlow under the name the settings view model calls it by. */
    public final Flow observeSettings() {
        return buildFlow();
    }
}
