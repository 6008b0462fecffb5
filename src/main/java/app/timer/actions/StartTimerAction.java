/*
 * Suspendable block that writes the start-immediately flag from params onto the stored timer with
 * that id. invoke makes a fresh copy through i and runs its l, which calls updateStartImmediately
 * on the repository's local data source. l returns a new ag.f_2 holding ag.j_2.a, or the value
 * pa.e_2.u builds from a StorageException.
 */
package app.timer.actions;

import kotlin.jvm.functions.Function2;

import app.favorites.TimerRepositoryImpl;
import app.storage.TimersLocalDataSource;
import errors.StorageException;

public final class StartTimerAction extends gg.h_2 implements Function2
{
    public final TimerRemoveUseCase owner;
    public final IdStartParams params;

    public StartTimerAction(final TimerRemoveUseCase owner, final IdStartParams params, final eg.e_2 continuation) {
        this.owner = owner;
        this.params = params;
        super(2, continuation);
    }

    @Override
    public final eg.e_2 i(final Object o, final eg.e_2 continuation) {
        return new StartTimerAction(this.owner, this.params, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is only cast to xg.y_2; all work happens on the new instance from i,
        // so each call runs on its own instance.
        return ((StartTimerAction) this.i((xg.y_2)o, (eg.e_2)o2)).l(ag.j_2.a);
    }

    @Override
    public final Object l(final Object o) {
        pa.e_2.x0(o);
        // Requires owner.timers to be a TimerRepositoryImpl over a TimersLocalDataSource;
        // otherwise a ClassCastException is thrown.
        final TimerRepositoryImpl timerRepositoryImpl = (TimerRepositoryImpl)this.owner.timers;
        final int id = this.params.id;
        final boolean startImmediately = this.params.startImmediately;
        Object o2;
        try {
            // keeps the checked exception catchable although the callee does not declare it
            if (false) {
                throw (StorageException) null;
            }
            ((TimersLocalDataSource)timerRepositoryImpl.timersDataSource).updateStartImmediately(id, startImmediately);
            o2 = ag.j_2.a;
        }
        catch (StorageException ex) {
            com.bumptech.glide.d_2.q("TimerRepositoryImpl", ex);
            o2 = pa.e_2.u(ex);
        }
        final ag.f_2 f3 = new ag.f_2(o2);
        return f3;
    }
}
