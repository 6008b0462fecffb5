/*
 * Describes one duration option in hours or minutes. Its id and seconds come from durationMillis,
 * and a duration of -1 marks a special add entry built by the companion.
 */
package com.elriro.stopwatch.core.model

data class ZalsaTixItem(
    val duration: Int,
    val durationMillis: Long,
    val unit: Unit
) {
    enum class Unit {
        HOUR, MINUTE
    }

    /**
     * Items with equal durationMillis share an id.
     */
    val id: Long
        get() = durationMillis

    /**
     * Truncates, so 1999 ms gives 1.
     */
    val durationSeconds: Int by lazy {
        (durationMillis / 1000).toInt()
    }

    /**
     * Only the sentinel from getAddItem matches, unless another item is built with duration -1.
     */
    val isAddItem get() = this.duration == ADD_ITEM_DURATION

    companion object {
        private const val ADD_ITEM_DURATION = -1

        fun getAddItem() = ZalsaTixItem(
            duration = ADD_ITEM_DURATION, durationMillis = ADD_ITEM_DURATION.toLong(), unit = Unit.MINUTE
        )
    }
}
