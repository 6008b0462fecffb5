package app.timer.coroutines2;

import android.view.View;

import androidx.lifecycle.b1_2;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import dispatch.DispatchersProvider;
import events.SettingsSavedEvent;

/**
 * One listener class for several timer buttons; caseIndex picks the action, and an unknown index
 * falls to default.
 */
public final class TimerClickListener implements View.OnClickListener {
    public final int caseIndex;

    public final TimerFragment fragment;

    public TimerClickListener(final TimerFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The same settings saved event is sent by the launch cases and case 4.
        SettingsSavedEvent a = SettingsSavedEvent.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel = _this.getViewModel();
                q1.a_2 scope = b1_2.f(timerViewModel);
                // The dispatchers field is only checked for null; the dispatcher itself comes from
                // DispatchersProvider.
                timerViewModel.dispatchers.getClass();
                eg.h_2.u(scope, DispatchersProvider.dispatcher(), null,
                    new LaunchViewModelScopeCoroutine(timerViewModel,
                        null),
                    (int) 2);
                // After the launch starts, an event is sent only if notifyOnLaunch is set. It does
                // not wait for the coroutine, so the event can arrive before the launch work is
                // done.
                if (_this.getViewModel().notifyOnLaunch) {
                    _this.getViewModel().onEvent(a);
                    return;
                }
                return;
            }
            case 1: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel2 = _this.getViewModel();
                q1.a_2 scope2 = b1_2.f(timerViewModel2);
                timerViewModel2.dispatchers.getClass();
                eg.h_2.u(scope2, DispatchersProvider.dispatcher(), null,
                    new StartTimerCoroutine(timerViewModel2,
                        null),
                    (int) 2);
                return;
            }
            case 2: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel3 = _this.getViewModel();
                q1.a_2 scope3 = b1_2.f(timerViewModel3);
                timerViewModel3.dispatchers.getClass();
                eg.h_2.u(scope3, DispatchersProvider.dispatcher(), null,
                    new SetRunningCoroutine(timerViewModel3,
                        false, null),
                    (int) 2);
                // The action state changes at once, without waiting for the coroutine that sets
                // running to false.
                _this.setActionState(false);
                return;
            }
            case 3: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                // Case 3 performs the action at once and marks the action state true, with no
                // coroutine.
                _this.getViewModel().performAction();
                _this.setActionState(true);
                return;
            }
            case 4: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                // Case 4 only sends the event and does not launch any work.
                _this.getViewModel().onEvent(a);
                return;
            }
            case 5: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                _this.getViewModel().performAction();
                return;
            }
            case 6: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel4 = _this.getViewModel();
                q1.a_2 scope4 = b1_2.f(timerViewModel4);
                timerViewModel4.dispatchers.getClass();
                eg.h_2.u(scope4, DispatchersProvider.dispatcher(), null,
                    new ResetTimerCoroutine(timerViewModel4,
                        null),
                    (int) 2);
                return;
            }
            // Case 7 does the same as case 0, for a second button.
            case 7: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel5 = _this.getViewModel();
                q1.a_2 scope5 = b1_2.f(timerViewModel5);
                timerViewModel5.dispatchers.getClass();
                eg.h_2.u(scope5, DispatchersProvider.dispatcher(), null,
                    new LaunchViewModelScopeCoroutine(timerViewModel5,
                        null),
                    (int) 2);
                if (_this.getViewModel().notifyOnLaunch) {
                    _this.getViewModel().onEvent(a);
                    return;
                }
                return;
            }
            // Case 8 does the same reset as case 6.
            case 8: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel6 = _this.getViewModel();
                q1.a_2 scope6 = b1_2.f(timerViewModel6);
                timerViewModel6.dispatchers.getClass();
                eg.h_2.u(scope6, DispatchersProvider.dispatcher(), null,
                    new ResetTimerCoroutine(timerViewModel6,
                        null),
                    (int) 2);
                return;
            }
            // Unlike cases 0 and 7, this launch never sends the event.
            case 9: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                lg.a_2.n(_this, "this$0");
                final TimerViewModel timerViewModel7 = _this.getViewModel();
                q1.a_2 scope7 = b1_2.f(timerViewModel7);
                timerViewModel7.dispatchers.getClass();
                eg.h_2.u(scope7, DispatchersProvider.dispatcher(), null,
                    new LaunchViewModelScopeCoroutine(timerViewModel7,
                        null),
                    (int) 2);
                return;
            }
            // The default case skips the this$0 check and, unlike case 2, leaves the action state
            // as it is.
            default: {
                final TimerFragment _this = this.fragment;
                final TimerViewModel timerViewModel8 = _this.getViewModel();
                q1.a_2 scope8 = b1_2.f(timerViewModel8);
                timerViewModel8.dispatchers.getClass();
                eg.h_2.u(scope8, DispatchersProvider.dispatcher(), null,
                    new SetRunningCoroutine(timerViewModel8,
                        false, null),
                    (int) 2);
                return;
            }
        }
    }
}
