/*
 * Sends a UI callback argument to the action chosen by kind, casting target and argument to the
 * types that action expects. Kinds 0 and 1 navigate from a list or detail fragment to an event's
 * payload, 2 adds timer ids to an intent, 3 plays a ringtone, 4 through 9 hand off to other
 * screens' lambdas, and every other kind sets a number picker value.
 */
package app.ui.callbacks

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.elriro.stopwatch.core.model.ColorItem
import com.elriro.stopwatch.core.model.Sound
import com.elriro.stopwatch.core.model.timer.TimerType
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment
import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment
import com.elriro.stopwatch.feature.onboarding.OnboardingFragment
import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment
import com.elriro.stopwatch.feature.timer.view.NumberPickerView
import app.favorite.add.AddFavoriteViewModel
import app.daldanor.AlarmSoundSelector
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding as DaldaNorBinding
import onboardingui.OnboardingBinding
import app.destinations.Payload
import app.extensions.Extensions
import timber.log.Timber
import app.navigation.NavigationUtils
import app.timer.alarm.RingtoneMediaPlayerHolder
import app.timer.alarm.RingtonePreparedListener
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Callback for UI events; [kind] selects the action that runs on [target].
 */
class FragmentActionLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * A target or argument of the wrong type for the chosen kind throws ClassCastException; no
     * case falls back to another.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val listFragment = target as ListFragment
            val zOrderItem = p1 as Event<*>
            // A null payload skips navigation, so the callback does nothing for that event.
            val config = zOrderItem.get() as Payload?
            if (config != null) {
                val navController = NavigationUtils.findNavController(listFragment)
                Extensions.navigate(navController, config)
            }
            Unit
        }
        1 -> {
            val detailFragment = target as DetailFragment
            val zOrderItem = p1 as Event<*>
            val config = zOrderItem.get() as Payload?
            if (config != null) {
                val navController = NavigationUtils.findNavController(detailFragment)
                Extensions.navigate(navController, config)
            }
            Unit
        }
        2 -> {
            val setExtra = target as ArrayList<Int>
            val intent = p1 as Intent
            // The whole list is stored under the key timers_ids, and it replaces any earlier extra
            // with that key.
            intent.putIntegerArrayListExtra("timers_ids", setExtra)
            Unit
        }
        3 -> {
            val mediaPlayer = target as RingtoneMediaPlayerHolder
            val mediaPlayerObject = p1 as MediaPlayer
            // uri must be set before this runs, or the !! throws NullPointerException.
            val uri = mediaPlayer.uri!!
            val builder = AudioAttributes.Builder()
                .setUsage(4)
                .setContentType(4)
            val audioAttributes = builder.build()
            // A prepared player only needs start(). Otherwise the data source and audio attributes
            // are set before prepareAsync, as MediaPlayer requires, and RingtonePreparedListener
            // is told when async preparation ends.
            if (mediaPlayer.prepared) {
                mediaPlayerObject.start()
            } else {
                val data = mediaPlayerObject.setDataSource(mediaPlayer.context, uri)
                mediaPlayerObject.setAudioAttributes(audioAttributes)
                mediaPlayerObject.prepareAsync()
                val preparedListener = RingtonePreparedListener(mediaPlayer)
                val listener = mediaPlayerObject.setOnPreparedListener(preparedListener)
            }
            // playing becomes true at once, even while preparation is still pending.
            mediaPlayer.playing = true
            val logger = Timber
            logger.tag("RingtoneMediaPlayer")
            logger.d("Started playing ringtone")
            Unit
        }
        // Kinds 4 to 9 build another lambda from the same target and kind and return its result.
        4 -> app.favorite.add.FragmentActionLambda(target, kind).invoke(p1)
        5, 6 -> app.daldanor.screen.FragmentActionLambda(target, kind).invoke(p1)
        7 -> editfavorite.screen.FragmentActionLambda(target, kind).invoke(p1)
        8 -> app.feature.onboarding.OnboardingBackAction(target as OnboardingFragment).invoke(p1)
        9 -> app.stopwatch.screen.FragmentActionLambda(target, kind).invoke(p1)
        else -> {
            // Every kind not matched above, including negatives and values above 9, sets the
            // picker value from an Int argument.
            val valuePickerView = target as NumberPickerView
            val pi = p1 as Int
            valuePickerView.value = pi
            Unit
        }
    }
}
