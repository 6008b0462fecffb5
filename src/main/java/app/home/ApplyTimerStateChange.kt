/*
 * Acts on a running timer according to its state: reset or paused timers are removed through
 * countdownUseCase, running ones are reset through zalsaTixUseCase, and finished ones are saved
 * through refreshUseCase and then removed. Any other state does nothing.
 */
package app.home

import app.timer.actions.IdStartParams as RemoveTimerParams
import app.timer.actions.TimerIdParams2 as ResetTimerParams
import app.timer.actions.TimerIdParams as SaveTimerParams
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState

internal suspend fun HomeViewModel.applyTimerStateChange(timer: RunningTimerItem) {
    when (timer.state) {
        TimerState.Reset, TimerState.Paused -> {
            countdownUseCase.removeTimer(RemoveTimerParams(timer.id, false))
        }
        TimerState.Running -> {
            zalsaTixUseCase.resetTimer(ResetTimerParams(timer.id))
        }
        TimerState.Finished -> {
            refreshUseCase.saveTimer(SaveTimerParams(timer.id))
            countdownUseCase.removeTimer(RemoveTimerParams(timer.id, false))
        }
        else -> {}
    }
}
