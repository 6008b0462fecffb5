/*
 * Routes clicks on the stopwatch screen's controls to the fragment and its view model, with one
 * listener per control told apart by buttonId. Lap, reset and finish work is launched as
 * coroutines, while start, pause toggling and the goal dialog are direct calls. Adding a lap
 * depends on the view model's canAddLap flag, and a reset also asks the fragment's ad manager to
 * show an ad.
 */
package app.stopwatch.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 8 each have a branch, and any other value runs the
     * default branch.
     */
    public final int buttonId;
    public final StopwatchFragment fragment;

    public ButtonClickListener(final StopwatchFragment fragment,final int buttonId) {
        this.buttonId=buttonId;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View it) {
        final StopwatchFragment fragment=this.fragment;
        switch(buttonId) {
            case 0: {
                // When a lap is not allowed, the click only shows a localized message and launches
                // nothing.
                if (fragment.getViewModel().canAddLap) {
                    StopwatchViewModel viewModel = fragment.getViewModel();
                    coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), null, new AddLapJob(viewModel, null), 2);
                } else {
                    String string=fragment.getString(R.string.unable_to_add_lap);
                    ui.FragmentMessages.showMessage(fragment,string);
                }
                return;
            }
            case 1: {
                StopwatchViewModel viewModel = fragment.getViewModel();
                // Reset and lap clearing are two separate jobs, and the handler waits for neither
                // before it returns or asks for the ad.
                coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), null, new ResetTimerJob(viewModel, null), 2);
                coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), null, new ClearLapsJob(viewModel, null), 2);

                fragment.adManager.show(fragment);
                return;
            }
            case 2: {
                fragment.getViewModel().start();
                return;
            }
            case 3:
                fragment.getViewModel().togglePause();
                return;
            case 4:{
                fragment.openGoalDialog();
                return;
            }
            case 5:{
                fragment.openGoalDialog();
                return;
            }
            case 6:{
                StopwatchViewModel vModel = fragment.getViewModel();
                coroutines.context.CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(vModel), null, null, new FinishTimerJob(vModel, null), 3);
                // The finish job runs in the view model's scope and the dialog job in the
                // fragment's lifecycle scope, so leaving the screen cancels the dialog job but not
                // the finish work. Nothing here orders the two jobs.
                coroutines.context.CoroutineLaunchers.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ShowFinishDialogJob(vModel, null), 3);
                return;
            }
            case 7:
                fragment.getViewModel().togglePause();
                return;
            case 8:
                fragment.getViewModel().start();
                // Branch 8 and the default branch both start the timer and differ only in the flag
                // passed to showCountdown.
                fragment.showCountdown(false);
                return;
            default: {
                StopwatchFragment vFragment = fragment;
                vFragment.getViewModel().start();
                vFragment.showCountdown(true);
                return;
            }
        }
    }

}
