/*
 * Contract for quick timers: loading them, showing the add item, and two duration calls, one
 * returning Result and one suspending without a value.
 */
package domain

import com.elriro.stopwatch.core.model.ZalsaTixItem

/**
 * The quick timers; [app.favorites.ZalsaTixRepositoryImpl] implements it.
 */
interface QuickTimerRepository {
    /**
     * True while the add item is left out of the quick-timer list.
     */
    var addItemHidden: Boolean

    suspend fun ensureDuration(duration: Long): Result<Unit>

    suspend fun waitForDuration(duration: Long)

    suspend fun loadQuickTimers(): List<ZalsaTixItem>

    suspend fun showAddItem()
}
