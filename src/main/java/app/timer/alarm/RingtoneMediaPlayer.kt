/*
 * Plays the chosen alarm sound through MediaPlayer and replays it after each completion while
 * alarm indexes are pending. It also dismisses every alarm once the configured timer duration has
 * passed. fetchValue records an index, resolves the URI once, requests audio focus and restarts
 * the timeout job, while setPlaybackEnabled starts or force-stops playback. Each new player gets a
 * main-thread coroutine scope that carries the delayed replays and the timeout job, and that scope
 * is cancelled whenever the player is released.
 */
package app.timer.alarm

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import app.domain.AlarmSoundRepository
import app.exception.NoAlarmSoundModeException
import app.audio.AudioFocusController
import app.audio.FocusListener
import callbacks.Callback
import app.explore.SettingsDataSource
import app.sound.SoundResourceMapper
import com.elriro.stopwatch.core.model.Sound
import com.elriro.stopwatch.core.model.SoundType
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import utils.UriUtils

/**
 * Ringtone player backed by [MediaPlayer].
 *
 * Replays the selected alarm sound after each completion while any alarm
 * index is left in [pendingAlarmIds]; a ringtone job dismisses all alarms
 * once the configured timer duration has passed.
 */
class RingtoneMediaPlayer(
    private val context: Context,
    private val alarmSoundRepository: AlarmSoundRepository,
    private val settingsDataSource: SettingsDataSource
) : Callback, FocusListener, MediaPlayer.OnCompletionListener {

    private var mediaPlayer: MediaPlayer? = null
    private var soundUri: Uri? = null
    private var isPlaying = false
    private val pendingAlarmIds = mutableSetOf<Int>()
    private val audioFocus = AudioFocusController(context, this)
    private var playbackScope: CoroutineScope? = null
    private var ringtoneJob: Job? = null

    /**
     * Becomes true once the current player has its data source set and is prepared, and is reset
     * on every release so that a new player gets prepared again.
     */
    private var isCompleted = false

    private fun startPlayback() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setOnCompletionListener(this@RingtoneMediaPlayer)
            }
            // A fresh scope is needed because stopPlayback cancels the previous one, and a
            // cancelled scope launches nothing.
            playbackScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }

        soundUri?.let { uri ->
            try {
                mediaPlayer?.apply {
                    // The data source is only set once per player instance; later calls just restart it.
                    if (!isCompleted) {
                        setAudioAttributes(buildAlarmAttributes())
                        setDataSource(context, uri)
                        prepare()
                        isCompleted = true
                    }
                    // After playback completes, MediaPlayer can be started again without
                    // preparing, which is how onCompletion replays the sound. Failures below are
                    // logged and leave isPlaying false.
                    start()
                    this@RingtoneMediaPlayer.isPlaying = true
                }
            } catch (e: IllegalStateException) {
                android.util.Log.e("RingtoneMediaPlayer", e.message, e)
            } catch (e: IllegalArgumentException) {
                android.util.Log.e("RingtoneMediaPlayer", e.message, e)
            } catch (e: IOException) {
                android.util.Log.e("RingtoneMediaPlayer", e.message, e)
            }
        }
    }

    private fun stopPlayback(force: Boolean) {
        val player = mediaPlayer ?: return
        // A forced stop releases the player and cancels its scope, and with it the timeout job and
        // any pending replay. It keeps focus, the URI and the pending indexes for a later enable.
        if (force) {
            player.stop()
            player.release()
            isPlaying = false
            mediaPlayer = null
            isCompleted = false
            playbackScope?.cancel()
            return
        }
        // A non-forced stop also frees focus and the URI, so the next alarm reads the repository
        // again.
        if (pendingAlarmIds.isEmpty() && isPlaying) {
            player.stop()
            player.release()
            audioFocus.abandonFocus()
            isPlaying = false
            mediaPlayer = null
            soundUri = null
            isCompleted = false
            ringtoneJob?.cancel()
            playbackScope?.cancel()
            Timber.apply {
                tag("RingtoneMediaPlayer")
                i("Stopped playing ringtone")
            }
        }
    }

    override fun onIndexChanged(index: Int) {
        pendingAlarmIds.remove(index)
        stopPlayback(false)
    }

    override fun onDismiss() {
        pendingAlarmIds.clear()
        stopPlayback(false)
    }

    override fun onCompletion(mp: MediaPlayer?) {
        if (pendingAlarmIds.isEmpty()) {
            stopPlayback(false)
        } else {
            // Each replay waits 500 ms on the player's scope, and if that scope is cancelled
            // first, the replay never runs.
            playbackScope?.launch {
                kotlinx.coroutines.delay(500)
                startPlayback()
            }
        }
    }

    override fun setPlaybackEnabled(enabled: Boolean) {
        if (enabled) {
            startPlayback()
        } else {
            stopPlayback(true)
        }
    }

    override suspend fun fetchValue(index: Int) {
        try {
            // The index is added before the repository read, so it stays pending even when
            // NoAlarmSoundModeException is caught.
            pendingAlarmIds.add(index)

            if (soundUri == null) {
                val sound = alarmSoundRepository.getCheckedAlarmSound()
                soundUri = resolveSoundUri(context, sound)
            }

            if (!isPlaying) {
                audioFocus.requestFocus(buildAlarmAttributes())
            }
            // An active timeout is replaced, so dismissal follows the latest alarm. With a
            // duration of D, alarms at time 0 and time 10 are both dismissed at 10 + D.
            ringtoneJob?.takeIf { it.isActive }?.let { job ->
                job.cancel()
                ringtoneJob = null
            }
            // playbackScope is null until the first startPlayback, and in that case no timeout job
            // is launched.
            ringtoneJob = playbackScope?.launch {
                val duration = settingsDataSource
                    .getSettings()
                    .timerDuration
                kotlinx.coroutines.delay(duration)
                // onDismiss clears every pending index, and its stopPlayback then cancels this job
                // and the scope it runs in.
                onDismiss()
            }
            Timber.apply {
                tag("RingtoneMediaPlayer")
                i("Playing ringtone")
            }
        } catch (e: NoAlarmSoundModeException) {
            Timber.apply {
                tag("RingtoneMediaPlayer")
                i("No alarm sound mode")
            }
        }
    }

    companion object {
        private fun buildAlarmAttributes(): AudioAttributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

        /**
         * A device sound carries its URI string, and an app sound is mapped to a raw resource URI.
         */
        @JvmStatic
        fun resolveSoundUri(context: Context, sound: Sound): Uri =
            when (val type = sound.type) {
                is SoundType.DeviceSound -> Uri.parse(type.uriString)
                is SoundType.AppSound -> UriUtils.resourceUri(SoundResourceMapper.toRawResource(type), context)
            }
    }
}
