/*
 * Continuation object for DurationStateCollector.collect. When resumed, it saves the result and
 * calls collect again with itself, so that call can continue from where it suspended.
 */
package app.worldclock;

import androidx.lifecycle.g0_2;

import app.duration.DurationStateCollector;
import coroutine2.SuspendLambdaBase;
import coroutines.context.Continuation;

public final class LocationSuspendContinuation extends SuspendLambdaBase {
   public Object result;
   public int label;
   public g0_2 lifecycleOwner;
   public final DurationStateCollector source;

   public LocationSuspendContinuation(DurationStateCollector source, Continuation continuation) {
      super(continuation);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering the suspend call
      this.label |= 0x80000000;
      // Returns whatever collect returns, which may again be the suspension marker.
      return source.collect(null, this);
   }
}
