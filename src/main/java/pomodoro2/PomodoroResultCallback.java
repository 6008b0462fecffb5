/*
 * Handles fragment results for the pomodoro result screen, with kind picking the behavior. Kind 0
 * rebuilds the four timer settings from the view model's saved state and asks the view model to
 * navigate to the pomodoro timer with them. Any other kind tells the view model that settings were
 * saved. Each instance holds the fragment it reports to, and the Bundle argument is checked for
 * null but not read.
 */
package pomodoro2;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavDirections;

import app.favorites.FavoriteNavigation;

import com.elriro.stopwatch.feature.pomodoro.result.PomodoroResultFragment;

import commands.NavigateToPomodoroTimer;
import commands.SettingsSavedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PomodoroResultCallback implements Function1 {
    public final int kind;
    public final PomodoroResultFragment fragment;


    public PomodoroResultCallback(PomodoroResultFragment pomodoroResultFragment, int kind) {
        this.kind = kind;
        this.fragment = pomodoroResultFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every branch that completes returns Unit, as a Kotlin Function1 returning Unit must.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;

        int requestCode = 0;
        PomodoroResultFragment fragment = this.fragment;
        Bundle bundle = (Bundle) p0;


        switch(kind) {
            case 0:
                requestCode = PomodoroResultFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "it");


                PomodoroResultViewModel viewModel = fragment.getViewModel();
                FavoriteNavigation destinationId = PomodoroResultConstants.destinationId;

                SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
                // Each of the four keys is required: a missing one throws IllegalArgumentException
                // and nothing is sent. Values are read as Number, so a stored Long or Integer both
                // work, and intValue keeps only the low 32 bits of a larger value.
                Object numberRequired = savedStateHandle.get("focus_duration");

                if(numberRequired == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                } else {

                    int focusDuration = ((Number) numberRequired).intValue();


                    numberRequired  = savedStateHandle.get("short_break_duration");

                    if(numberRequired == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    } else {



                        int shortBreakDuration = ((Number) numberRequired).intValue();


                        numberRequired  = savedStateHandle.get("long_break_duration");

                        if(numberRequired == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        } else {


                            int longBreakDuration = ((Number) numberRequired).intValue();


                            numberRequired  = savedStateHandle.get("long_break_after");

                            if(numberRequired == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            } else {
                                int longBreakAfter = ((Number) numberRequired).intValue();

                                NavDirections actionToPomodoroStartTimer = null;


                                // Both branches build the same action, so the value of
                                // destinationId does not change what is sent.
                                switch(destinationId.id) {
                                    case 12:
                                        actionToPomodoroStartTimer = new ActionToPomodoroStartTimer(focusDuration, shortBreakDuration, longBreakDuration, longBreakAfter);
                                        break;
                                    default:
                                        actionToPomodoroStartTimer = new ActionToPomodoroStartTimer(focusDuration, shortBreakDuration, longBreakDuration, longBreakAfter);
                                }


                                viewModel.sendEvent(new NavigateToPomodoroTimer(actionToPomodoroStartTimer));
                                return unit;
                            }
                        }
                    }
                }




            // Case 0 returns or throws on every path, so control never falls through into this
            // branch.
            default:

                requestCode = PomodoroResultFragment.requestCode;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "it");
                // Sends the shared SettingsSavedEvent instance; the result bundle's contents play
                // no part.
                fragment.getViewModel().sendEvent(SettingsSavedEvent.INSTANCE);
                return unit;
        }
    }
}
