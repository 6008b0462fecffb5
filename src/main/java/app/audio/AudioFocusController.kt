package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import compat.AudioFocusRequestFactory

class AudioFocusController(
    private val context: Context,
    private val listener: AudioFocusListener
) : AudioManager.OnAudioFocusChangeListener {

    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null

    /**
     * True is reported only when focus is granted at once; a refused or delayed request gives no
     * callback here.
     */
    fun requestFocus(attrs: AudioAttributes) {

        if (audioManager == null) {
            audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is kept so abandonFocus can release the same one.
            focusRequest = AudioFocusRequestFactory.create()
                .setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener(this)
                .build()

            val result = audioManager!!.requestAudioFocus(
                focusRequest!!
            )

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                listener.onFocusChanged(true)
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
                listener.onFocusChanged(true)
            }
        }
    }

    fun abandonFocus() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without a stored request this does nothing and no loss is reported.
            if (focusRequest != null) {
                if (audioManager != null) {
                    PlatformCalls.abandonAudioFocus(
                        audioManager!!,
                        focusRequest!!
                    )
                }
                focusRequest = null
                listener.onFocusChanged(false)
                // Dropping the manager makes the next requestFocus fetch it again.
                audioManager = null
            }
        } else {
            // Here loss is reported even if focus was never requested.
            audioManager?.abandonAudioFocus(this)
            listener.onFocusChanged(false)
        }
    }

    /**
     * Ducking losses and other changes are ignored, leaving the last reported state.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                listener.onFocusChanged(true)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                listener.onFocusChanged(false)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                listener.onFocusChanged(false)
            }
        }
    }
}
