/*
 * Continuation used by DataLoader.saveItems. When resumed, it stores the result, flags its label
 * and calls saveItems again with itself. A finished value is wrapped in Result, while the
 * suspension marker is returned unchanged.
 */
package app.search;

import app.data.DataLoader;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFilterContinuation extends ContinuationImpl {
  public final DataLoader repository;
  public int label;

  public Object result;

  public LoadFilterContinuation(DataLoader repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label (0x80000000) and keeps the lower bits, before this continuation
    // is passed back into saveItems.
    this.label |= 0x80000000;
    Object value = repository.saveItems(null, this);
    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) return value;
    return new Result(value);
  }
}
