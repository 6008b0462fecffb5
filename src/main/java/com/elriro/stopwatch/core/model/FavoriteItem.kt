/*
 * Describes a saved favorite timer with its color, category and the timer it links to.
 */
package com.elriro.stopwatch.core.model

import com.elriro.stopwatch.core.model.timer.TimerType

data class FavoriteItem(
    val id: Int,
    val duration: Long,
    val name: String,
    val category: String,
    val color: ColorItem,
    val timerId : Int,
    val timerType: TimerType
) {
    /**
     * Returns a copy with timerId set to -1 and leaves this item unchanged.
     */
    fun clearTimer() = copy(timerId = -1)

    /**
     * Hex text of the color, where value 0xFFFF0000 gives "#ffff0000" and leading zeros are
     * dropped.
     */
    val colorString
        get() = "#" + Integer.toHexString(color.value)
}
