package app.notify

import app.history.HistoryDeleteRequest
import events.SettingsSavedEvent

class ExpiryNotifier(
    private val owner: RemoveHistoryViewModel,
) {
    /**
     * Deletes the item before sending the event, so observers see it already removed.
     */
    suspend fun run() {
        owner.historyRepository.deleteItem(
            HistoryDeleteRequest(owner.itemId)
        )
        owner.sendEvent(SettingsSavedEvent)
    }
}
