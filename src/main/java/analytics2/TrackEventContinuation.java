/*
 * Continuation for a suspending call to LogEventUseCase.execute: it records the resumed result,
 * flags the label and re-enters execute with itself as the continuation.
 */
package analytics2;

import stdlib.Result;

import coroutine.CoroutineSingletons;

import coroutine2.SuspendLambdaBase;

import coroutines.context.Continuation;

public final class TrackEventContinuation extends SuspendLambdaBase {
	public Object result;

	public int label;

	public final LogEventUseCase repository;

	public TrackEventContinuation(LogEventUseCase repository, Continuation completion) {
		super(completion);

		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sign bit marks the call as a resumption
		label |= Integer.MIN_VALUE;

		var obj = repository.execute(null, this);
		// If execute suspends again, the suspension marker is passed up unchanged; otherwise the
		// value is wrapped in a Result.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}

		return new Result(obj);
	}
}
