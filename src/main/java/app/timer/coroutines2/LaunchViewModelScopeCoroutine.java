/*
 * Suspend lambda whose body asks CoroutineLaunchers.launch to run a new LoadViewModelCoroutine on
 * the main dispatcher in the view model's viewModelScope, then returns Unit right after that call.
 * create makes a fresh copy holding the same view model for each start, and invoke builds that
 * copy and runs its body once. Passing viewModelScope links the load to the view model rather than
 * to the scope this lambda runs in.
 */
package app.timer.coroutines2;

import androidx.lifecycle.ViewModelKt;

import coroutines.context.CoroutineLaunchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

// Launches LoadViewModelCoroutine in the view model's scope
public final class LaunchViewModelScopeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;

    public LaunchViewModelScopeCoroutine(TimerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchViewModelScopeCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        // invoke runs the body directly on the fresh copy and returns Unit. The body never
        // suspends and always returns Unit.
        LaunchViewModelScopeCoroutine coroutine = (LaunchViewModelScopeCoroutine) create((CoroutineScope) p1, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result, so a failure stops the body before
        // any launch.
        ResultKt.throwOnFailure(result);
        TimerViewModel vm = this.viewModel;
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        // Along with the new coroutine for the same view model, the call passes the main
        // dispatcher, a null third argument and the flag value 2.
        CoroutineLaunchers.launch(scope, Dispatchers.getMain(), null, new LoadViewModelCoroutine(vm, null), 2);
        return Unit.INSTANCE;
    }
}
