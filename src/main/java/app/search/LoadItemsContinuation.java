/*
 * Continuation used by ItemsLoader.loadItems. On resume it records the result, sets the top bit of
 * label and re-enters loadItems with itself. Any value other than the suspension marker is wrapped
 * in Result.
 */
package app.search;

import java.util.Iterator;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
  public ItemsLoader owner;
  public int index;
  public Iterator iterator;
  public final ItemsLoader loader;
  public int label;

  public Object result;

  public LoadItemsContinuation(ItemsLoader loader, Continuation continuation) {
    super(continuation);
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    Object value = loader.loadItems(null, this);
    // COROUTINE_SUSPENDED is passed straight up, so the resuming caller also sees the call as
    // still suspended.
    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) return value;
    return new Result(value);
  }
}
