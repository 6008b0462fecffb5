/*
 * Loads repository items for a request keyed by the timer's duration in milliseconds.
 */
package app.home

import app.engine.TimerKeyRequest as DelayRequest
import com.elriro.stopwatch.core.model.ZalsaTixItem

internal suspend fun HomeViewModel.zalsaTixDelayAction(timer: ZalsaTixItem) {
    settingsRepository.loadItems(DelayRequest(timer.durationMillis))
}
