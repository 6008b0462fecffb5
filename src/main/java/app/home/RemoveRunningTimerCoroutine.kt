/*
 * Launches a reset of the running timer, keyed by its id, and returns the Job without awaiting it.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.timer.actions.TimerIdParams2
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.launch

fun HomeViewModel.removeRunningTimer(timer: RunningTimerItem) = viewModelScope.launch {
    zalsaTixUseCase.resetTimer(TimerIdParams2(timer.id))
}
