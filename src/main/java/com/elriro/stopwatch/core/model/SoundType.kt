/*
 * Closed set of sound sources, each wrapping one string.
 */
package com.elriro.stopwatch.core.model

sealed class SoundType {
    /**
     * These are plain classes, so two instances are equal only by reference.
     */
    class AppSound(val rawString: String) : SoundType()
    class DeviceSound(val uriString: String) : SoundType()
}
