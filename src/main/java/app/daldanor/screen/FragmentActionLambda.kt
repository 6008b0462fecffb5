/*
 * One function object serves two picker callbacks, chosen by kind at construction. Kind 5 needs
 * the dialog fragment and a Sound, and kind 6 needs the dialog binding and an Int count. target
 * and the argument are cast for each kind, so a mismatched pair throws ClassCastException. Any
 * other kind throws IllegalArgumentException.
 */
package app.daldanor.screen

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.daldanor.AlarmSoundSelector
import com.elriro.stopwatch.core.model.Sound
import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding as DaldaNorBinding
import kotlinx.coroutines.launch

/**
 * The alarm-sound picker's callbacks, split from app.ui.callbacks.FragmentActionLambda (its kinds 5
 * and 6): 5 previews a tapped sound, 6 shows the no-sound text when the list is empty.
 */
class FragmentActionLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        5 -> {
            val alarmFragment = target as DaldaNorBottomDialogFragment
            val soundItem = p1 as Sound
            val binding = alarmFragment.binding as DaldaNorBinding
            val activity = alarmFragment.requireActivity()
            // Dismisses the keyboard before previewing so it does not cover the sound list.
            val systemService = activity.getSystemService("input_method")
            val inputMethodManager = systemService as InputMethodManager
            // Flag 0 hides the keyboard unconditionally, and the dialog root's window token picks
            // the window it belongs to.
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            val viewModel = alarmFragment.viewModel
            val viewModelScope = viewModel.viewModelScope
            // Runs in the view model's scope, so the preview outlives this click but is cancelled
            // with the view model.
            viewModelScope.launch { AlarmSoundSelector(viewModel, soundItem).select() }
            // Returns as soon as the coroutine is launched; the click handler does not wait for
            // the preview.
            Unit
        }
        6 -> {
            val bindingLocal = target as DaldaNorBinding
            // A null count fails this cast, so the no-sound text is never touched for null.
            val pi = p1 as Int
            val textView = bindingLocal.textViewNoSoundFound
            val isNonZero = pi != 0
            // Eight is View.GONE and zero is View.VISIBLE: the empty-result text hides whenever
            // the count is non-zero.
            textView.visibility = if (isNonZero) 8 else 0
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind is not the picker's")
    }
}
