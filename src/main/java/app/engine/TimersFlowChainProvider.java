/*
 * Turns the observed quick timers into a Home row flow: the timer stream passes through
 * CollectorMode stages with modes 1 and then 2, and each emitted list is mapped to a Home item.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

import domain.QuickTimerRepository;

import app.favorites.CollectorMode;
import app.favorites.ZalsaTixRepositoryImpl;

public final class TimersFlowChainProvider {
    public final QuickTimerRepository repository;

    public TimersFlowChainProvider(QuickTimerRepository zalsaTixRepository) {
        Intrinsics.checkNotNullParameter(zalsaTixRepository, "repository");
        this.repository = zalsaTixRepository;
    }

    /**
     * An empty list maps to the NoQuickTimers singleton; otherwise QuickTimers carries the list
     * and getAddItemHidden(), read anew on every emission.
     */
    public final kotlinx.coroutines.flow.Flow createChainedFlow() {
        // Throws ClassCastException when createChainedFlow is called if the injected repository is
        // any other QuickTimerRepository.
        ZalsaTixRepositoryImpl repositoryImpl = (ZalsaTixRepositoryImpl) this.repository;
        // Each list becomes Home's quick-timer row (in edit mode while the add item is hidden).
        return kotlinx.coroutines.flow.FlowKt.map(new CollectorMode(new CollectorMode(repositoryImpl.dataSource.observeTimers(), repositoryImpl, 1), repositoryImpl, 2),
                (kotlin.jvm.functions.Function2) (items, cont) -> ((java.util.List) items).isEmpty() ? com.elriro.stopwatch.core.model.HomeItem.NoQuickTimers.INSTANCE : new com.elriro.stopwatch.core.model.HomeItem.QuickTimers((java.util.List) items, repositoryImpl.getAddItemHidden()));
    }
}
