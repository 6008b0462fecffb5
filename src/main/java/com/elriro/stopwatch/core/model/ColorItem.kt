/*
 * Pairs an integer color value with its display name.
 */
package com.elriro.stopwatch.core.model

data class ColorItem(
    val value: Int,
    val name: String
)
