/*
 * Holds one timer history entry and can report favorite status and a copy with progress rescaled
 * to percent.
 */
package com.elriro.stopwatch.core.model

data class HistoryTimerItem(
    val id: Int,
    var title: String?,
    var duration: Long,
    val timePassed: Long,
    var progress: Int,
    val max: Int,
    val lastCalculationTimestamp: Long,
    val favoriteId: Int = 0,
    val category: String = "",
    val type: String,
    val createdAt: Long
) {
    fun isFavorite(): Boolean {
        return favoriteId != 0
    }

    /**
     * Integer math truncates: progress 30 of max 120 gives 25 of 100, and a max of 0 throws.
     */
    fun normalizeProgress(): HistoryTimerItem {
        return copy(
            progress = progress * 100 / max,
            max = 100
        )
    }
}
