/*
 * Plays the chosen alarm sound in a loop through AsyncPlayer while alarm indexes are pending.
 * fetchValue records an index, resolves the sound URI once and asks for audio focus.
 * setPlaybackEnabled starts the looping player or force-stops it. onIndexChanged and onDismiss
 * shrink the pending set and call stopPlayback, which can give up focus and forget the URI once
 * the set is empty.
 */
package app.timer.alarm

import android.content.Context
import android.media.AsyncPlayer
import android.media.AudioAttributes
import android.net.Uri
import app.domain.AlarmSoundRepository
import app.exception.NoAlarmSoundModeException
import app.audio.AudioFocusController
import app.audio.FocusListener
import callbacks.Callback

import app.sound.SoundResourceMapper
import com.elriro.stopwatch.core.model.Sound
import com.elriro.stopwatch.core.model.SoundType
import timber.log.Timber
import utils.UriUtils

/**
 * Ringtone player backed by [AsyncPlayer].
 *
 * Loops the selected alarm sound and stops it once [pendingAlarmIds] is empty.
 */
class OneShotRingtonePlayer(
    val context: Context,
    private val alarmSoundRepository: AlarmSoundRepository
) : Callback, FocusListener {

    private var oneShotPlayer: AsyncPlayer? = null
    val loopPlayer = AsyncPlayer("RingtoneAsyncPlayer_OneShotPlayer")
    var isSilenced = false
    private var isPlaying = false
    private var soundUri: Uri? = null
    private val audioFocus = AudioFocusController(context, this)
    /**
     * Holds the indexes of alarms still ringing, so each index counts once. For example, with {1,
     * 2}, onIndexChanged(1) leaves {2} and the sound keeps looping, while onIndexChanged(2)
     * empties the set and stops a playing player.
     */
    private val pendingAlarmIds = mutableSetOf<Int>()

    /**
     * Fired when an alarm has just finished.
     * Removes the alarm from [pendingAlarmIds].
     */
    override fun onIndexChanged(index: Int) {
        pendingAlarmIds.remove(index)
        stopPlayback(false)
    }

    override fun onDismiss() {
        pendingAlarmIds.clear()
        stopPlayback(false)
    }

    override fun setPlaybackEnabled(enabled: Boolean) {
        if (enabled) {
            if (oneShotPlayer == null) {
                oneShotPlayer = AsyncPlayer("RingtoneAsyncPlayer")
            }
            // If no URI has been resolved yet, enabling creates the player but plays nothing.
            soundUri?.let { uri ->
                try {
                    oneShotPlayer!!.play(
                        context,
                        uri,
                        true,
                        buildAlarmAttributes() // ← Use USAGE_ALARM here too!
                    )
                    isPlaying = true
                } catch (e: IllegalArgumentException) {
                    android.util.Log.e("RingtoneAsyncPlayer", e.message, e)
                }
            }
        } else {
            // A forced stop drops the player but keeps focus, URI and pending indexes, so enabling
            // again plays the same sound on a new player.
            stopPlayback(true)
        }
    }

    override suspend fun fetchValue(index: Int) {
        try {
            // The index is added before the repository is read, so it stays pending even when
            // NoAlarmSoundModeException is caught below.
            pendingAlarmIds.add(index)

            // The URI is resolved once per ringing cycle; stopPlayback clears it, so the next
            // cycle reads the repository again.
            if (soundUri == null) {
                val sound = alarmSoundRepository.getCheckedAlarmSound()
                soundUri = resolveSoundUri(context, sound)
            }

            if (!isPlaying) {
                audioFocus.requestFocus(buildAlarmAttributes())
            }
        } catch (e: NoAlarmSoundModeException) {
            Timber.apply {
                tag("RingtoneAsyncPlayer")
                i("No alarm sound mode")
            }
        }
    }

    private fun stopPlayback(force: Boolean) {
        // When nothing is pending and there is no player, there is nothing to stop, so only focus
        // and the URI are released.
        if (!force && oneShotPlayer == null && pendingAlarmIds.isEmpty()) {
            audioFocus.abandonFocus()
            soundUri = null
            return
        }
        val player = oneShotPlayer ?: return
        if (force) {
            player.stop()
            isPlaying = false
            oneShotPlayer = null
            return
        }
        // Otherwise the player stops only when the last pending index is gone and it is actually
        // playing.
        if (pendingAlarmIds.isEmpty() && isPlaying) {
            player.stop()
            audioFocus.abandonFocus()
            isPlaying = false
            oneShotPlayer = null
            soundUri = null
        }
    }

    companion object {
        @JvmStatic
        fun buildAlarmAttributes(): AudioAttributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

        /**
         * A device sound carries its URI string, and an app sound is mapped to a raw resource and
         * turned into a resource URI.
         */
        @JvmStatic
        fun resolveSoundUri(context: Context, sound: Sound): Uri =
            when (val type = sound.type) {
                is SoundType.DeviceSound -> Uri.parse(type.uriString)
                is SoundType.AppSound -> UriUtils.resourceUri(SoundResourceMapper.toRawResource(type), context)
            }
    }
}
