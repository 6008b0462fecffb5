package app.explore.coroutines

import app.timer.actions.TimerIdParamsAlt
import commands.SettingsSavedEvent

/**
 * Sends the saved event only after the change notification returns.
 */
class ExploreUpdateCoroutine(private val viewModel: ExploreViewModel, completion: Any? = null) : ExploreJob() { override suspend fun execute() { viewModel.timerChangeUseCase.notifyTimerChanged(TimerIdParamsAlt(viewModel.timerId)); viewModel.sendEvent(SettingsSavedEvent) } }
