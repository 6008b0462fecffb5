package app.home;

import app.flow.ResultUtils;
import app.main.navigation.ActionToEditFavoriteFragment;
import app.main.navigation.MainDirections;
import app.ui.actions.NavigateToPomodoroTimer;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutine2.SuspendLambda;
import coroutines.context.Continuation;
import directions.DirectionsCompanion;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that navigates home to the edit-favorite destination for the stored mode. It
 * never suspends, so it always completes in one step.
 */
public final class ContinuationBlock extends SuspendLambda implements Function2 {
    public final HomeViewModel owner;
    public final int mode;

    public ContinuationBlock(final HomeViewModel owner, final int mode, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The first argument is ignored; a fresh copy runs with the given continuation, resumed
        // with Unit.
        return new ContinuationBlock(this.owner, this.mode, (Continuation) o1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ContinuationBlock(this.owner, this.mode, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so navigation happens only on success.
        ResultUtils.throwOnFailure(o);
        final DirectionsCompanion companion = MainDirections.Companion;
        final int mode = this.mode;
        this.owner.navigate(new NavigateToPomodoroTimer(new ActionToEditFavoriteFragment(mode)));
        return Unit.INSTANCE;
    }
}
