package pomodoro3;

import app.di.PomodoroValidator;

import com.elriro.stopwatch.core.model.pomodoro.PomodoroAmount;
import com.elriro.stopwatch.core.model.pomodoro.ValidationResponse;

import eg.e_2;

import gg.h_2;

import kotlin.jvm.functions.Function2;

import xg.y_2;

/**
 * Coroutine body that checks each pomodoro setting on its own and returns one flag per field.
 */
public final class ValidatePomodoroParamsAction extends h_2 implements Function2 {
   public final PomodoroValidator validator;
   public final PomodoroParams params;

   public ValidatePomodoroParamsAction(PomodoroValidator validator, PomodoroParams params, e_2 completion) {
      super(2, completion);
      this.validator = validator;
      this.params = params;
   }

   /**
    * Builds a fresh copy bound to the new completion; the incoming value is ignored.
    */
   @Override
   public final e_2 i(Object value, e_2 $completion) {
      return new ValidatePomodoroParamsAction(this.validator, this.params, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Starts the body with the unit value as its initial result.
      return ((ValidatePomodoroParamsAction)this.i((y_2)p1, (e_2)p2)).l(ag.j_2.a);
   }

   @Override
   public final Object l(Object $result) {
      fg.a_2 suspended = fg.a_2.COROUTINE_SUSPENDED;
      pa.e_2.x0($result);
      // The three durations go through the validator, while longBreakAfter is checked inline
      // below.
      boolean focusValid = PomodoroValidator.isValid(this.validator, this.params.focusDuration);
      boolean shortBreakValid = PomodoroValidator.isValid(this.validator, this.params.shortBreakDuration);
      boolean longBreakValid = PomodoroValidator.isValid(this.validator, this.params.longBreakDuration);
      PomodoroAmount longBreakAfter = this.params.longBreakAfter;
      // For example, 4 passes, while 0 and 100 both fail.
      int amount = longBreakAfter.getAmount();
      // The amount has to lie between 1 and 99.
      boolean longBreakAfterValid = 1 <= amount && amount < 100;
      return new ValidationResponse(focusValid, shortBreakValid, longBreakValid, longBreakAfterValid);
   }
}
