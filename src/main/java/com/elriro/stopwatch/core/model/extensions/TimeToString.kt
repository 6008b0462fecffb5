/*
 * Splits a millisecond count into hours, minutes, seconds and leftover milliseconds, then renders
 * the first three in a TimeFormat's pattern using the default locale.
 */
package com.elriro.stopwatch.core.model.extensions

import com.elriro.stopwatch.core.model.Time
import com.elriro.stopwatch.core.model.TimeFormat
import java.util.Locale

private const val HOUR_IN_MILLIS = 3600000
private const val MINUTE_IN_MILLIS = 60000
private const val SECOND_IN_MILLIS = 1000

private fun formatTime(format: String, hours: Int, minutes: Int, seconds: Int): String {
    return format.format(
        Locale.getDefault(),
        hours,
        minutes,
        seconds
    )
}

fun Long.millisToString(format: TimeFormat = TimeFormat.Packed): String {
    val millis = this
    // Leftover milliseconds are dropped, so only whole seconds reach the pattern.
    val (hours, minutes, seconds, _) = millis.millisecondsToTime()

    return formatTime(
        format = format.format,
        hours,
        minutes,
        seconds
    )
}

fun Long.millisecondsToTime(): Time {
    val millis = this
    // Hours do not wrap at 24, so 90000000 ms gives 25 hours.
    val hours = (millis / HOUR_IN_MILLIS).toInt()
    // Example: 3725500 ms gives 1 h, then 125500 % ... / 60000 = 2 min, then 5 s and 500 ms.
    val minutes = (millis % HOUR_IN_MILLIS / MINUTE_IN_MILLIS).toInt()
    val seconds = (millis % MINUTE_IN_MILLIS / SECOND_IN_MILLIS).toInt()
    val milliseconds = (millis % SECOND_IN_MILLIS).toInt()

    return Time(hours, minutes, seconds, milliseconds)
}
