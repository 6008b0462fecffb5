/*
 * One city's clock entry, holding its formatted time and offset, a selection flag, and an order
 * position that can change.
 */
package com.elriro.stopwatch.core.model

data class WorldClock(
    val id: Int,
    val city: String,
    val country: String,
    val formattedTime: String,
    val am: Boolean,
    val hoursOffset: Float,
    val selected: Boolean,
    val dayOffset: DayOffset,
    val formattedOffset: String,
    var order: Int,
) {
    /**
     * Which day the city's clock falls on.
     */
    enum class DayOffset {
        TODAY, YESTERDAY, TOMORROW
    }
}
