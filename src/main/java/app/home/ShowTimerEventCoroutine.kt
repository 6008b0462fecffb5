/*
 * Turns a timer event into navigation: after the survey check, an id of -1 is ignored, the timer
 * is stopped through the use case, and navigation happens only when that call returns true.
 */
package app.home

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.timer.actions.TimerIdParamsCopy
import app.home.ActionToBottomNavTimerFragment as ToTimerDirections
import app.main.navigation.ActionToStartSurveyDialogFragment as SaveTimerDirections
import commands.NavigateToPomodoroTimer
import com.elriro.stopwatch.R
import kotlinx.coroutines.launch

fun HomeViewModel.showTimerEvent(timerId: Int, isTimer: Boolean) = viewModelScope.launch {
    // A due survey takes priority: the timer event is dropped and the start-survey dialog opens
    // instead.
    if (surveyDialogDismissed()) {
        // Set through the class itself, so the flag is shared by every instance.
        HomeViewModel.surveyShownThisSession = true
        navigate(NavigateToPomodoroTimer(SaveTimerDirections(false)))
        return@launch
    }

    if (timerId == -1) return@launch

    val result = refreshTimersUseCase.stopTimer(TimerIdParamsCopy(timerId))

    if (!result.getOrDefault(false)) return@launch

    // Id 3 opens the stopwatch fragment; id 7 builds timer directions (7, isTimer, true).
    val directions = if (timerId == 3)
        ActionOnlyNavDirections(R.id.action_to_stopwatch_fragment)
    else ToTimerDirections(timerId, isTimer, true)

    navigate(NavigateToPomodoroTimer(directions))
}
