/*
 * Continuation for AddWorldClockViewModel.addWorldClock. On resume it stores the result, flags the
 * label and calls addWorldClock again with itself so the call can continue from its saved state.
 */
package app.worldclock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AddWorldClockViewModel owner;

   public StateContinuation(AddWorldClockViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.owner = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering the suspend call
      this.label |= 0x80000000;
      // Returns the value of addWorldClock as is, including the suspension marker if it suspends
      // again.
      return owner.addWorldClock(null, this);
   }
}
