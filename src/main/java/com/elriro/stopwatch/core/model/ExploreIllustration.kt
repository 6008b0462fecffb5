/*
 * Holds one illustration's id, name and path, plus a mutable selection flag.
 */
package com.elriro.stopwatch.core.model

data class ExploreIllustration(
    val id: Long,
    val illustrationName: String,
    val path: String,
    var isSelected : Boolean = false
)
