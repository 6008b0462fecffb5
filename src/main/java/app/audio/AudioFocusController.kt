/*
 * Requests and releases transient audio focus and switches the listener's playback on or off to
 * match. On Android O and later it uses AudioFocusRequest; on older releases it uses the
 * stream-based call. requestFocus fetches the AudioManager only when it is missing, and on O and
 * later it keeps the built request for abandonFocus. The same instance is registered as the
 * focus-change callback, so focus changes from the system reach onAudioFocusChange and set
 * playback there.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AudioFocusController(
    private val context: Context,
    private val listener: FocusListener
) : AudioManager.OnAudioFocusChangeListener {

    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null

    fun requestFocus(attrs: AudioAttributes) {

        if (audioManager == null) {
            audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The built request is kept in a field so abandonFocus can pass the same object back
            // when releasing focus.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener(this)
                .build()

            val result = audioManager!!.requestAudioFocus(
                focusRequest!!
            )

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                listener.setPlaybackEnabled(true)
            }

        } else {
            val result = audioManager!!.requestAudioFocus(
                this,
                when (attrs.usage) {
                    AudioAttributes.USAGE_ALARM -> AudioManager.STREAM_ALARM
                    AudioAttributes.USAGE_NOTIFICATION -> AudioManager.STREAM_NOTIFICATION
                    else -> AudioManager.STREAM_MUSIC
                },
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                listener.setPlaybackEnabled(true)
            }
        }
    }

    fun abandonFocus() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                if (audioManager != null) {
                    PlatformCalls.abandonAudioFocus(
                        audioManager!!,
                        focusRequest!!
                    )
                }
                // Clearing both fields makes a second call do nothing, and the next requestFocus
                // fetches the AudioManager again.
                focusRequest = null
                listener.setPlaybackEnabled(false)
                audioManager = null
            }
        } else {
            audioManager?.abandonAudioFocus(this)
            listener.setPlaybackEnabled(false)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                listener.setPlaybackEnabled(true)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                listener.setPlaybackEnabled(false)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                listener.setPlaybackEnabled(false)
            }
        }
    }
}
