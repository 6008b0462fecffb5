package app.home

import androidx.lifecycle.viewModelScope
import app.timer.actions.TimerIdParamsAlt
import app.timer.actions.TimerIdParams
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.launch

fun HomeViewModel.deleteTimer(timer: RunningTimerItem) = viewModelScope.launch {
    // Only notifies a change by id; no refresh follows here.
    timerArchiver.notifyTimerChanged(TimerIdParamsAlt(timer.id))
    // Closing takes the card off Home as well: the data source keeps the deleted timer for the
    // timer-closed snackbar's Undo (TimersLocalDataSource.restoreTimer).
    timerCountUseCase.saveTimer(TimerIdParams(timer.id))
}
