/*
 * A two-argument suspend block that, given a task scope, starts two separate coroutines for the
 * application and then returns without waiting for either. create copies the block with a new
 * continuation and binds the scope to it. invoke calls create and then invokeSuspend on that copy,
 * so the scope is always set before invokeSuspend reads it.
 */
package app.di;

import com.elriro.stopwatch.StopwatchApplication;

import coroutines.CoroutineContinuation;
import coroutines.Launcher;

import app.flow.ResultUtils;

import intrinsics.SuspendMarker;

import kotlin.jvm.functions.Function2;

import lang.VoidResult;

import scope.TaskScope;

import suspend.SuspendBlock;

public final class ApplicationStartupCoroutine extends SuspendBlock implements Function2 {
    public Object scope;
    public final StopwatchApplication application;

    public ApplicationStartupCoroutine(final StopwatchApplication application, final CoroutineContinuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives and passes to
        // create.
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final CoroutineContinuation create(final Object scope, final CoroutineContinuation continuation) {
        final ApplicationStartupCoroutine applicationStartupCoroutine = new ApplicationStartupCoroutine(this.application, continuation);
        applicationStartupCoroutine.scope = scope;
        return applicationStartupCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ApplicationStartupCoroutine applicationStartupCoroutine = (ApplicationStartupCoroutine)this.create((TaskScope)o, (CoroutineContinuation)o2);
        final VoidResult unit = VoidResult.INSTANCE;
        // The copy's return value is dropped, and invoke always reports the unit result.
        applicationStartupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown here, before either coroutine is launched.
        ResultUtils.throwOnFailure(o);
        final TaskScope coroutineScope = (TaskScope)this.scope;
        final StopwatchApplication application = this.application;
        // Both launches pass null for context and start and share one scope. Neither waits on the
        // other, so the init and startup work may interleave in any order.
        Launcher.launch(coroutineScope, null, null, new AppInitCoroutine(application, null), 3);
        Launcher.launch(coroutineScope, null, null, new AppStartupCoroutine(application, null), 3);
        return VoidResult.INSTANCE;
    }
}
