package app.engine;

import b1.c0_2;

import domain.QuickTimerRepository;

import app.favorites.CollectorMode;
import app.favorites.ZalsaTixRepositoryImpl;

/**
 * Like TimersFlowProvider but wraps the DAO flow in two CollectorMode stages, modes 1 then 2.
 */
public final class TimersFlowChainProvider extends j6.b_2 {
    public final QuickTimerRepository repository;

    public TimersFlowChainProvider(QuickTimerRepository zalsaTixRepository) {
        lg.a_2.n(zalsaTixRepository, "repository");
        this.repository = zalsaTixRepository;
    }

    public final ah.g_2 createChainedFlow() {
        // Any other QuickTimerRepository implementation throws ClassCastException here.
        ZalsaTixRepositoryImpl repositoryImpl = (ZalsaTixRepositoryImpl) this.repository;
        return new c0_2(new CollectorMode(new CollectorMode(repositoryImpl.dao.getQuickTimers(), repositoryImpl, 1), repositoryImpl, 2), 5);
    }
}
