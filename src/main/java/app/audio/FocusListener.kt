/*
 * A one-method callback, so the focus controller need not know its listener's type.
 */
package app.audio

/**
 * Told by AudioFocusController when audio focus is gained (true) or lost (false).
 */
interface FocusListener {
    fun setPlaybackEnabled(enabled: Boolean)
}
