/*
 * Exposes the repository's observed timers through one CollectorMode stage in mode 0, with no
 * mapping to Home items.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

import domain.QuickTimerRepository;

import app.favorites.CollectorMode;
import app.favorites.ZalsaTixRepositoryImpl;

/**
 * Builds the quick-timer flow from the DAO; requires the repository to be
 * ZalsaTixRepositoryImpl.
 */
public final class TimersFlowProvider {
    public final QuickTimerRepository repository;

    public TimersFlowProvider(QuickTimerRepository zalsaTixRepository) {
        Intrinsics.checkNotNullParameter(zalsaTixRepository, "repository");
        this.repository = zalsaTixRepository;
    }

    public final kotlinx.coroutines.flow.Flow createFlow() {
        // The cast is checked only when createFlow is called, so a different QuickTimerRepository
        // passes the constructor and fails here with ClassCastException.
        ZalsaTixRepositoryImpl repositoryImpl = (ZalsaTixRepositoryImpl) this.repository;
        return new CollectorMode(repositoryImpl.dataSource.observeTimers(), repositoryImpl, 0);
    }
}
