/*
 * Applies each add-quick-timer state to the dialog: both time inputs, the save button, the error
 * text and markers, and the navigation after a save. getFunctionDelegate, equals and hashCode make
 * two collectors for the same fragment compare equal, because they describe the same
 * handleStateChange reference.
 */
package app.collect

import androidx.core.view.isVisible
import com.elriro.stopwatch.R
import com.elriro.stopwatch.feature.add.quick.timer.AddZalsaTixDialogFragment
import commands.SettingsSavedEvent
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

private typealias UiState = AddZalsaTixUiState

/**
 * Renders the add-quick-timer dialog state (kind 0 of FragmentStateCollector).
 */
class AddZalsaTixStateCollector(
    val fragment: AddZalsaTixDialogFragment
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(emitted: Any?) {
        // Each branch casts the emission to its own state type, so a flow of the wrong
        // type fails here with ClassCastException.
        val uiState = emitted as UiState
        val fragment = fragment as AddZalsaTixDialogFragment
        val binding = fragment.binding

        // Hours and minutes are read once and reused both for the inputs and for the save-button
        // rule below.
        val hours = uiState.hours
        if (hours != null) {
            binding.hoursInput.setTime(hours)
        } else {
            binding.hoursInput.setTime(null)
        }

        val minutes = uiState.minutes
        if (minutes != null) {
            binding.minutesInput.setTime(minutes)
        } else {
            binding.minutesInput.setTime(null)
        }

        // Enabled only when at least one field is positive and there is no error. For
        // example, hours null and minutes 5 gives enabled, while 0 and 0 gives disabled.
        binding.saveButton.isEnabled =
            ((hours != null && hours > 0) || (minutes != null && minutes > 0)) && !uiState.anyTrue

        // One flag drives the error text and both inputs' error markers, so the three always
        // agree.
        binding.textViewError.isVisible = uiState.anyTrue
        binding.hoursInput.setError(uiState.anyTrue)
        binding.minutesInput.setError(uiState.anyTrue)

        // The error text is set only for an existing timer. Any other error keeps whatever
        // text the view already holds.
        if (uiState.timerAlreadyExists) {
            binding.textViewError.setText(R.string.existing_timer_error)
        }

        // Nothing here clears savedSuccessfully, so each emission that still carries it calls
        // navigate again.
        if (uiState.savedSuccessfully) {
            fragment.viewModel.navigate(SettingsSavedEvent)
        }
    }

    /**
     * Builds a new reference on each call. Its equality comes from its fields, not from identity,
     * so equals and hashCode give the same answer across calls.
     */
    override fun getFunctionDelegate(): Function<*> = run {
        val f = fragment as AddZalsaTixDialogFragment
        AdaptedFunctionReference(2, f, AddZalsaTixDialogFragment::class.java, "handleStateChange", "handleStateChange(Lcom/elriro/stopwatch/feature/add/quick/timer/UiState;)V", 4)
    }

    /**
     * Any FlowCollector that is also a FunctionAdapter with an equal delegate counts as equal,
     * even if it belongs to another class.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same delegate that equals compares, so equal collectors share a hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
