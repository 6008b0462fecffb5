package app.home

import androidx.lifecycle.viewModelScope
import app.timer.actions.TimerIdParamsAlt
import com.elriro.stopwatch.core.model.RunningTimerItem
import kotlinx.coroutines.launch

fun HomeViewModel.deleteTimer(timer: RunningTimerItem) = viewModelScope.launch {
    // Only notifies a change by id; no refresh follows here.
    timerArchiver.notifyTimerChanged(TimerIdParamsAlt(timer.id))
}
