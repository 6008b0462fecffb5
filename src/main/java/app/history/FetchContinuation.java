/*
 * Continuation object that re-enters RepositoryUseCase.runForKind when resumed: invokeSuspend
 * records the resumed value in result, sets the top bit of label, calls runForKind with itself,
 * and returns the suspension marker unchanged or wraps any other outcome in a Result.
 */
package app.history;

import coroutine.CoroutineSingletons;

import coroutine2.SuspendLambdaBase;

import coroutines.context.Continuation;

import lang.Result;

import sync.RepositoryUseCase;

public final class FetchContinuation extends SuspendLambdaBase {
    public int label;

    public Object result;

    public final RepositoryUseCase repository;

    public FetchContinuation(
            RepositoryUseCase repository,
            Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        value = repository.runForKind(this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED
                ? value
                : new Result(value);
    }
}
