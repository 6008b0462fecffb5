/*
 * Describes one selectable sound; only isChecked can change after the sound is created.
 */
package com.elriro.stopwatch.core.model

data class Sound(
    val id: String,
    val title: String,
    val type: SoundType,
    var isChecked: Boolean
)
