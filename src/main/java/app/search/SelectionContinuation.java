/*
 * Continuation used by RepositoryAccessor.loadWorldClock. When resumed, it saves the incoming
 * result, sets the top bit of label, and calls loadWorldClock again with itself as the
 * continuation.
 */
package app.search;

import sync.RepositoryAccessor;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
  public final RepositoryAccessor repository;
  public int label;

  public Object result;

  public SelectionContinuation(RepositoryAccessor repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    Object value = repository.loadWorldClock(null, this);
    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) return value;
    // Any value other than the suspension marker means the call has finished, and it is boxed in
    // Result before returning.
    return new Result(value);
  }
}
