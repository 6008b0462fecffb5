/*
 * Action applied by onEach to the raw timer flow in ExpiredTimersViewModel. For every emission it
 * launches an ExpiredTimersUpdateJob in the view model's scope and returns at once, without
 * looking at the emitted list.
 */
package app.timers.expired;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.context.CoroutineLaunchers;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ExpiredTimersRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpiredTimersViewModel viewModel;

    public ExpiredTimersRefresher(ExpiredTimersViewModel expiredTimersViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = expiredTimersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted value is dropped; each instance is built from viewModel and the continuation
        // alone.
        return new ExpiredTimersRefresher(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Emissions must be Lists, or the cast throws ClassCastException before anything is
        // launched.
        return ((ExpiredTimersRefresher) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Throws NullPointerException here if viewModel is null.
        viewModel.getClass();
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, cont) -> new ExpiredTimersUpdateJob(viewModel).run((Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
