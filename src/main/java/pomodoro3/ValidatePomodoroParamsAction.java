/*
 * Coroutine body that checks a PomodoroParams and returns a ValidationResponse with one flag per
 * field. The flags come in the order focus, short break, long break, long break amount. The three
 * durations go through PomodoroValidator.isValid, and the amount gets a range test here. The body
 * never suspends, so invoke returns the response directly.
 */
package pomodoro3;

import app.di.PomodoroValidator;

import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount;
import com.elriro.stopwatch.core.model.pomodoro.ValidationResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ValidatePomodoroParamsAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PomodoroValidator validator;
   public final PomodoroParams params;

   public ValidatePomodoroParamsAction(PomodoroValidator validator, PomodoroParams params, Continuation completion) {
      super(2, completion);
      this.validator = validator;
      this.params = params;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // Each start copies the validator and params into a new instance bound to the given
      // completion.
      return new ValidatePomodoroParamsAction(this.validator, this.params, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ValidatePomodoroParamsAction)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // Every check runs even when an earlier one fails, so the response reports all invalid
      // fields at once.
      boolean focusValid = PomodoroValidator.isValid(this.validator, this.params.focusDuration);
      boolean shortBreakValid = PomodoroValidator.isValid(this.validator, this.params.shortBreakDuration);
      boolean longBreakValid = PomodoroValidator.isValid(this.validator, this.params.longBreakDuration);
      PomodoroAmount longBreakAfter = this.params.longBreakAfter;
      int amount = longBreakAfter.getAmount();
      // The amount has to lie between 1 and 99.
      boolean longBreakAfterValid = 1 <= amount && amount < 100;
      return new ValidationResponse(focusValid, shortBreakValid, longBreakValid, longBreakAfterValid);
   }
}
