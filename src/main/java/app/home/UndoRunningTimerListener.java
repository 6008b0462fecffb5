/*
 * On a click it goes through the home view model's timer repository to the local timers data
 * source, restores the timer there, then launches the timer action with the view model's current
 * world-clock and explore edit modes so the list shows the restored timer.
 */
package app.home;

import android.view.View;

import app.favorites.TimerRepositoryImpl;
import app.storage.TimersLocalDataSource;

import com.elriro.stopwatch.feature.home.HomeFragment;

/**
 * The "undo" action of the timer-closed snackbar: the last closed timer is put back in its place
 * and the home list reloads. The kind only tells the listeners apart.
 */
public final class UndoRunningTimerListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public UndoRunningTimerListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeViewModel viewModel = this.fragment.getViewModel();
        ((TimersLocalDataSource) ((TimerRepositoryImpl) viewModel.timerRepository.timerRepository).timersDataSource).restoreTimer();
        // The edit modes are read at click time, so the reload keeps whichever modes are on.
        SaveSettingsCoroutineKt.launchTimerAction(viewModel, viewModel.getWorldClockEditMode(), viewModel.getExploreEditMode());
    }
}
