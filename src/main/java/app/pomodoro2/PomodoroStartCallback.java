/*
 * One Function1 class serves four callbacks on a PomodoroStartTimerFragment, with index choosing
 * the behavior at invoke time; each receives a Bundle and returns Unit. Index 0 cancels the
 * ticker, sets the state to 5 and restarts it. Index 1 restarts or cancels according to the
 * bundle's pomodoro_is_playing flag. Index 2 and any higher index send SettingsSavedEvent through
 * the view model's navigate.
 */
package app.pomodoro2;

import android.os.Bundle;

import commands.SettingsSavedEvent;

import com.elriro.stopwatch.feature.pomodoro.timer.start.PomodoroStartTimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class PomodoroStartCallback implements Function1 {
    public final int index;
    public final PomodoroStartTimerFragment fragment;

    public PomodoroStartCallback(PomodoroStartTimerFragment pomodoroStartTimerFragment, int index) {
        this.index = index;
        this.fragment = pomodoroStartTimerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsSavedEvent settingsSavedEvent = SettingsSavedEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        PomodoroStartTimerFragment pomodoroStartTimerFragment = this.fragment;
        switch (index) {
            case 0:
                int resetSequence = PomodoroStartTimerFragment.sequence;
                Intrinsics.checkNotNullParameter(pomodoroStartTimerFragment, "this$0");
                // Index 0 ignores the bundle's contents; only its null check applies, so a null
                // argument throws.
                Intrinsics.checkNotNullParameter((Bundle) obj, "it");
                PomodoroStartViewModel viewModel = pomodoroStartTimerFragment.getViewModel();
                Job job = viewModel.timerJob;
                // Cancels the running ticker before the state is reset to 5; restartTimer then
                // cancels the same job again, which has no further effect on a cancelled job, and
                // launches a new one.
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.mutableState.setValue(5);
                viewModel.restartTimer();
                return unit;
            case 1:
                int playSequence = PomodoroStartTimerFragment.sequence;
                Intrinsics.checkNotNullParameter(pomodoroStartTimerFragment, "this$0");
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "args");
                PomodoroStartViewModel viewModel2 = pomodoroStartTimerFragment.getViewModel();
                // A missing key reads as false, so a bundle without the flag pauses rather than
                // resumes.
                if (bundle.getBoolean("pomodoro_is_playing")) {
                    viewModel2.restartTimer();
                } else {
                    // Pausing cancels the job but leaves the state value untouched.
                    Job job2 = viewModel2.timerJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                }
                return unit;
            case 2:
                int savedSequence = PomodoroStartTimerFragment.sequence;
                Intrinsics.checkNotNullParameter(pomodoroStartTimerFragment, "this$0");
                Intrinsics.checkNotNullParameter((Bundle) obj, "it");
                pomodoroStartTimerFragment.getViewModel().navigate(settingsSavedEvent);
                return unit;
            default:
                int otherSequence = PomodoroStartTimerFragment.sequence;
                Intrinsics.checkNotNullParameter(pomodoroStartTimerFragment, "this$0");
                Intrinsics.checkNotNullParameter((Bundle) obj, "it");
                pomodoroStartTimerFragment.getViewModel().navigate(settingsSavedEvent);
                return unit;
        }
    }
}
