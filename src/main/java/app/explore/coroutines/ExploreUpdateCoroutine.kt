/*
 * Notifies the change use case that the current timer changed, then sends a settings-saved event.
 * Listeners therefore receive it only after the notification call returns.
 */
package app.explore.coroutines

import coroutines.context.LaunchBlock
import app.timer.actions.TimerIdParamsAlt
import commands.SettingsSavedEvent

class ExploreUpdateCoroutine(private val viewModel: ExploreViewModel, completion: Any? = null) : LaunchBlock() { override suspend fun execute() { viewModel.timerChangeUseCase.notifyTimerChanged(TimerIdParamsAlt(viewModel.timerId)); viewModel.sendEvent(SettingsSavedEvent) } }
