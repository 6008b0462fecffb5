/*
 * Coroutine body that reports one analytics event: it holds the use case and the event parameters,
 * and when run passes the event name and map to the use case's analytics tracker.
 */
package analytics2;

import kotlin.Unit;

import analytics.AnalyticsApi;

import app.callbacks.AnalyticsTracker;
import app.flow.ResultUtils;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LogEventUseCase useCase;
	public final AnalyticsParams params;

	public TrackEventAction(LogEventUseCase logEventUseCase, AnalyticsParams params, Continuation continuation) {
		super(2, continuation);
		this.useCase = logEventUseCase;
		this.params = params;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new TrackEventAction(this.useCase, this.params, completion);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Creates a new instance for this completion and runs it at once with Unit as the resumed
		// value; the scope argument is only cast.
		return ((TrackEventAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure, before any event is sent.
		ResultUtils.throwOnFailure(result);
		AnalyticsApi analytics = this.useCase.analytics;
		((AnalyticsTracker) analytics).sendEvent(this.params.event, this.params.params);
		return Unit.INSTANCE;
	}
}
