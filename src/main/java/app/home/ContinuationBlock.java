/*
 * Runs as a coroutine body that asks the home view model to navigate with a pomodoro-timer command
 * wrapping an edit-favorite action built from the stored mode. invoke makes a fresh copy bound to
 * the given continuation and runs it at once, while create only builds the copy. invokeSuspend
 * never returns the suspended marker, so the whole body completes in one step.
 */
package app.home;

import kotlin.ResultKt;
import app.main.navigation.ActionToEditFavoriteFragment;
import commands.NavigateToPomodoroTimer;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContinuationBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel owner;
    public final int mode;

    public ContinuationBlock(final HomeViewModel owner, final int mode, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return new ContinuationBlock(this.owner, this.mode, (Continuation) o1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ContinuationBlock(this.owner, this.mode, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(o);
        final int mode = this.mode;
        this.owner.navigate(new NavigateToPomodoroTimer(new ActionToEditFavoriteFragment(mode)));
        return Unit.INSTANCE;
    }
}
