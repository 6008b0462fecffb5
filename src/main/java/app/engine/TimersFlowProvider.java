package app.engine;

import b1.c0_2;

import domain.QuickTimerRepository;

import app.favorites.CollectorMode;
import app.favorites.ZalsaTixRepositoryImpl;

/**
 * Builds the quick-timer flow from the DAO; requires the repository to be
 * ZalsaTixRepositoryImpl.
 */
public final class TimersFlowProvider extends j6.b_2 {
    public final QuickTimerRepository repository;

    public TimersFlowProvider(QuickTimerRepository zalsaTixRepository) {
        lg.a_2.n(zalsaTixRepository, "repository");
        this.repository = zalsaTixRepository;
    }

    public final ah.g_2 createFlow() {
        // Any other QuickTimerRepository implementation throws ClassCastException here.
        ZalsaTixRepositoryImpl repositoryImpl = (ZalsaTixRepositoryImpl) this.repository;
        return new c0_2(new CollectorMode(repositoryImpl.dao.getQuickTimers(), repositoryImpl, 0), 4);
    }
}
