/*
 * Suspendable block that deletes the timer whose id is in params. invoke makes a fresh copy
 * through i and runs its l, which calls deleteTimer on the repository's local data source. l
 * returns a new ag.f_2 holding ag.j_2.a on success, or the value pa.e_2.u builds from a
 * StorageException.
 */
package app.timer.actions;

import kotlin.jvm.functions.Function2;

import app.favorites.TimerRepositoryImpl;
import app.storage.TimersLocalDataSource;
import errors.StorageException;

public final class CreateTimerAction extends gg.h_2 implements Function2
{
    public final TimerUseCase owner;
    public final TimerIdParams params;

    public CreateTimerAction(final TimerUseCase owner, final TimerIdParams params, final eg.e_2 continuation) {
        this.owner = owner;
        this.params = params;
        super(2, continuation);
    }

    @Override
    public final eg.e_2 i(final Object o, final eg.e_2 continuation) {
        return new CreateTimerAction(this.owner, this.params, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CreateTimerAction) this.i((xg.y_2)o, (eg.e_2)o2)).l(ag.j_2.a);
    }

    @Override
    public final Object l(final Object o) {
        pa.e_2.x0(o);
        // Both casts require owner.timers to be a TimerRepositoryImpl backed by a
        // TimersLocalDataSource; any other implementation throws ClassCastException here.
        final TimerRepositoryImpl timerRepositoryImpl = (TimerRepositoryImpl)this.owner.timers;
        final int id = this.params.id;
        Object o2;
        try {
            // keeps the checked exception catchable although the callee does not declare it
            if (false) {
                throw (StorageException) null;
            }
            ((TimersLocalDataSource)timerRepositoryImpl.timersDataSource).deleteTimer(id);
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
