/*
 * Records one lap's start and end in milliseconds and converts each to a Time on every read.
 */
package com.elriro.stopwatch.core.model

import com.elriro.stopwatch.core.model.extensions.millisecondsToTime

data class LapItem(
    val id: Int,
    val startTime: Long,
    val endTime: Long,
    val lapNumber: Int,
){
    val endTimeString: Time
        get() = endTime.millisecondsToTime()

    val startTimeString: Time
        get() = startTime.millisecondsToTime()
}
