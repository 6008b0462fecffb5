/*
 * Starts the stopwatch screen's observers as a coroutine body. Given a scope, it launches a time
 * observer, a state observer and a first-timer job as children of that scope and returns at once.
 * create makes a fresh instance with the same fragment and view model plus the scope, invoke runs
 * create and then invokeSuspend, and invokeSuspend reads the scope that create stored.
 */
package app.stopwatch.viewmodel;

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.context.CoroutineLaunchers;

public final class StopwatchLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public StopwatchLaunchContinuation(StopwatchFragment fragment,StopwatchViewModel viewModel,final Continuation $completion) {
        super(2, $completion);
        this.viewModel=viewModel;
        this.fragment=fragment;
    }

    public final Continuation create(Object value, Continuation completion) {
        StopwatchViewModel viewModel=this.viewModel;
        StopwatchLaunchContinuation continuation = new StopwatchLaunchContinuation(fragment,viewModel,completion);
        // invokeSuspend casts this field to CoroutineScope, so an instance must come from create
        // before it runs.
        continuation.scope = value;
        return continuation;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((StopwatchLaunchContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value carries a failure, before any job is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        StopwatchViewModel localStopwatchViewModel=viewModel;
        final StopwatchFragment localFragment=fragment;

        // The three jobs are not awaited and run concurrently, and cancelling the scope cancels
        // all of them.
        CoroutineLaunchers.launch(scope, null, null, new TimeObserverJob(localFragment, localStopwatchViewModel, (Continuation) null), 3);
        CoroutineLaunchers.launch(scope, null, null, new StateObserverJob(localFragment, localStopwatchViewModel, (Continuation) null), 3);
        CoroutineLaunchers.launch(scope, null, null, new CreateFirstTimerCoroutine(localFragment, localStopwatchViewModel, (Continuation) null), 3);

        return Unit.INSTANCE;
    }

    public final StopwatchViewModel viewModel;
    public final StopwatchFragment fragment;
}
