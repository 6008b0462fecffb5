/*
 * Deletes the owner's history item by its id, then sends the owner SettingsSavedEvent as a
 * navigation.
 */
package app.notify

import app.history.IdParams as HistoryDeleteRequest
import commands.SettingsSavedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExpiryNotifier(
    private val owner: RemoveHistoryViewModel,
) {
    suspend fun run() {
        owner.historyRepository.deleteItem(
            HistoryDeleteRequest(owner.itemId)
        )
        // Navigation runs on the main dispatcher, and only after deleteItem has returned.
        withContext(Dispatchers.Main) { owner.navigate(SettingsSavedEvent) }
    }
}
