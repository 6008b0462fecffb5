/*
 * Wraps a Callback; playRingtone triggers it through fetchValue with 0.
 */
package app.ringtone

import callbacks.Callback

class RingtonePlaybackController(
    val ringtonePlayer: Callback,
    mode: Int,
) {

    suspend fun playRingtone(params: Any?) {
        ringtonePlayer.fetchValue(0)
    }
}
