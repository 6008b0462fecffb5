/*
 * Holds a time split into hours, minutes, seconds and millis; default() sets all four to zero.
 */
package com.elriro.stopwatch.core.model

data class Time(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val millis: Int
) {
    companion object {
        fun default() = Time(0, 0, 0, 0)
    }
}
