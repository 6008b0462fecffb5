/*
 * Format strings for three integers: only Short leaves the hours unpadded, and Complete adds a
 * fixed trailing zero field.
 */
package com.elriro.stopwatch.core.model

/**
 * Patterns for millisToString, filled with hours, minutes and seconds in that order.
 */
enum class TimeFormat(val format: String) {
    Packed("%02d:%02d:%02d"),
    Short("%d:%02d:%02d"),
    Complete("%02d:%02d:%02d:00")
}
