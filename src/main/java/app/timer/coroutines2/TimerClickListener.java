/*
 * Routes clicks on TimerFragment controls to its TimerViewModel, choosing the action by the
 * caseIndex fixed at construction. Longer steps are launched through CoroutineLaunchers.launch as
 * coroutines in the view model's scope, on the IO dispatcher. Quick steps call the view model
 * directly. Some cases also update the fragment's paused display through setPausedState. Several
 * indexes behave alike: 0 and 7 match, 6 and 8 match, and 2 differs from the default only by its
 * extra setPausedState call.
 */
package app.timer.coroutines2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.timer.TimerFragment;

import kotlinx.coroutines.Dispatchers;
import commands.SettingsSavedEvent;
import coroutines.context.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TimerClickListener implements View.OnClickListener {
    public final int caseIndex;

    public final TimerFragment fragment;

    /**
     * One instance always performs the same action; the fragment's listeners differ only in the
     * index they pass here.
     */
    public TimerClickListener(final TimerFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The settings-saved event is one shared instance, fetched once here. Only cases 0, 4 and
        // 7 send it.
        SettingsSavedEvent a = SettingsSavedEvent.INSTANCE;
        switch (this.caseIndex) {
            // Case 0 launches LaunchViewModelScopeCoroutine, then forwards the settings-saved
            // event when notifyOnLaunch is set.
            case 0: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                final TimerViewModel timerViewModel = _this.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(timerViewModel);
                timerViewModel.dispatchers.getClass();
                CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null,
                    new LaunchViewModelScopeCoroutine(timerViewModel,
                        null),
                    (int) 2);
                // The flag is read on the click thread right after launch returns. The event is
                // therefore sent whether or not the coroutine has run yet.
                if (_this.getViewModel().notifyOnLaunch) {
                    _this.getViewModel().onEvent(a);
                    return;
                }
                return;
            }
            // Case 1 only launches StartTimerCoroutine and leaves the fragment's view as it is.
            case 1: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                final TimerViewModel timerViewModel2 = _this.getViewModel();
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(timerViewModel2);
                timerViewModel2.dispatchers.getClass();
                CoroutineLaunchers.launch(scope2, Dispatchers.getIO(), null,
                    new StartTimerCoroutine(timerViewModel2,
                        null),
                    (int) 2);
                return;
            }
            // Case 2 launches SetRunningCoroutine with false and then calls setPausedState(false)
            // at once, without waiting for the coroutine.
            case 2: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                final TimerViewModel timerViewModel3 = _this.getViewModel();
                CoroutineScope scope3 = ViewModelKt.getViewModelScope(timerViewModel3);
                timerViewModel3.dispatchers.getClass();
                CoroutineLaunchers.launch(scope3, Dispatchers.getIO(), null,
                    new SetRunningCoroutine(timerViewModel3,
                        false, null),
                    (int) 2);
                _this.setPausedState(false);
                return;
            }
            // Case 3 calls performAction on the click thread before setPausedState(true), so the
            // view changes only after the action returns.
            case 3: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                _this.getViewModel().performAction();
                _this.setPausedState(true);
                return;
            }
            // Case 4 sends only the settings-saved event, with no coroutine and no notifyOnLaunch
            // check.
            case 4: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                _this.getViewModel().onEvent(a);
                return;
            }
            // Case 5 calls performAction as case 3 does, but leaves the paused display untouched.
            case 5: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                _this.getViewModel().performAction();
                return;
            }
            // Case 6 launches ResetTimerCoroutine; case 8 does exactly the same.
            case 6: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                final TimerViewModel timerViewModel4 = _this.getViewModel();
                CoroutineScope scope4 = ViewModelKt.getViewModelScope(timerViewModel4);
                timerViewModel4.dispatchers.getClass();
                CoroutineLaunchers.launch(scope4, Dispatchers.getIO(), null,
                    new ResetTimerCoroutine(timerViewModel4,
                        null),
                    (int) 2);
                return;
            }
            // Case 7 repeats case 0 step for step, including the notifyOnLaunch check.
            case 7: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                final TimerViewModel timerViewModel5 = _this.getViewModel();
                CoroutineScope scope5 = ViewModelKt.getViewModelScope(timerViewModel5);
                timerViewModel5.dispatchers.getClass();
                CoroutineLaunchers.launch(scope5, Dispatchers.getIO(), null,
                    new LaunchViewModelScopeCoroutine(timerViewModel5,
                        null),
                    (int) 2);
                if (_this.getViewModel().notifyOnLaunch) {
                    _this.getViewModel().onEvent(a);
                    return;
                }
                return;
            }
            case 8: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                final TimerViewModel timerViewModel6 = _this.getViewModel();
                CoroutineScope scope6 = ViewModelKt.getViewModelScope(timerViewModel6);
                timerViewModel6.dispatchers.getClass();
                CoroutineLaunchers.launch(scope6, Dispatchers.getIO(), null,
                    new ResetTimerCoroutine(timerViewModel6,
                        null),
                    (int) 2);
                return;
            }
            // Case 9 launches LaunchViewModelScopeCoroutine as cases 0 and 7 do, but never checks
            // notifyOnLaunch, so it sends no event.
            case 9: {
                final TimerFragment _this = this.fragment;
                int i = TimerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                final TimerViewModel timerViewModel7 = _this.getViewModel();
                CoroutineScope scope7 = ViewModelKt.getViewModelScope(timerViewModel7);
                timerViewModel7.dispatchers.getClass();
                CoroutineLaunchers.launch(scope7, Dispatchers.getIO(), null,
                    new LaunchViewModelScopeCoroutine(timerViewModel7,
                        null),
                    (int) 2);
                return;
            }
            // Any other index, for example 10 or -1, launches SetRunningCoroutine with false as
            // case 2 does. It skips the parameter check on the fragment and the setPausedState
            // call.
            default: {
                final TimerFragment _this = this.fragment;
                final TimerViewModel timerViewModel8 = _this.getViewModel();
                CoroutineScope scope8 = ViewModelKt.getViewModelScope(timerViewModel8);
                timerViewModel8.dispatchers.getClass();
                CoroutineLaunchers.launch(scope8, Dispatchers.getIO(), null,
                    new SetRunningCoroutine(timerViewModel8,
                        false, null),
                    (int) 2);
                return;
            }
        }
    }
}
