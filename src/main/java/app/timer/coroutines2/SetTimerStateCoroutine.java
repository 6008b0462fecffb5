/*
 * Coroutine body that reads the view model's state field and compares it with the targetState
 * fixed at construction. i copies the view model and target into a fresh instance, and invoke
 * passes the unit value to that instance's body and returns what the body returns.
 */
package app.timer.coroutines2;

import events.SettingsSavedEvent;
import kotlin.jvm.functions.Function2;

// Stops the timer and sends SettingsSavedEvent unless the state already matches
public final class SetTimerStateCoroutine extends gg.h_2 implements Function2 {
    public final TimerViewModel viewModel;
    public final int targetState;

    public SetTimerStateCoroutine(TimerViewModel viewModel, int targetState, eg.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.targetState = targetState;
    }

    @Override
    public final eg.e_2 i(Object value, eg.e_2 completion) {
        return new SetTimerStateCoroutine(viewModel, targetState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        eg.e_2 continuation = (eg.e_2) p2;
        return ((SetTimerStateCoroutine) i((xg.y_2) p1, continuation)).l(ag.j_2.a);
    }

    @Override
    public final Object l(Object result) {
        fg.a_2 sentinel = fg.a_2.COROUTINE_SUSPENDED;
        pa.e_2.x0(result);
        int s = viewModel.state;
        ag.j_2 unit = ag.j_2.a;
        // For example, state 2 with target 2 returns unit at once, while state 1 with target 2
        // stops the timer and then sends the event.
        if (s == targetState) {
            return unit;
        }
        // The stop call always comes before the event is sent.
        viewModel.stopTimer();
        viewModel.sendEvent(SettingsSavedEvent.INSTANCE);
        return unit;
    }
}
