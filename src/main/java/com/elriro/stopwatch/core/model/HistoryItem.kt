/*
 * Wraps one history entry and takes its id, or marks that there is none with id 0.
 */
package com.elriro.stopwatch.core.model

sealed class HistoryItem(val id: Int = 0) {

    data class History(val history: HistoryTimerItem) : HistoryItem(history.id)
    object NoHistories : HistoryItem()
}
