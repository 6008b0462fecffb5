package app.ringtone

import app.params.UseCaseParams
import com.bumptech.glide.c_2
import callbacks.RingtonePlayer

class RingtonePlaybackController(
    val ringtonePlayer: RingtonePlayer,
    mode: Int,
) : c_2() {

    /**
     * The params are ignored; playback always starts with argument zero.
     */
    suspend fun playRingtone(params: UseCaseParams) {
        ringtonePlayer.play(0)
    }
}
