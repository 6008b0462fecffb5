/*
 * Saves a favorite timer through the view model's repository, using the color currently selected
 * in the view model state. On success it updates the state and emits a saved navigation event. On
 * failure it maps the exception type to name, time or blank-name error flags, shows them for three
 * seconds, then clears them. It suspends, so it must run in a coroutine.
 */
package app.favorite.add

import com.elriro.stopwatch.core.model.timer.TimerType
import app.data.TimerParams
import commands.SettingsSavedEvent as SavedEvent
import app.failure.EmptyFailure as BlankException
import app.error.DuplicateNameException as NameException
import app.failure.IllegalArgumentFailure as TimeException
import kotlinx.coroutines.delay

class TimerSaveTask(
    @PublishedApi internal val viewModel: AddFavoriteViewModel,
    private val sourceId: String,
    private val targetId: String,
    private val note: String,
    private val position: Int,
    private val timerType: TimerType
) {
    suspend operator fun invoke() {
        val colorItem = viewModel.state.value?.selectedColorItem
        // requireNotNull throws IllegalArgumentException if the state or its selected color is
        // null. That happens before the repository is called.
        val timerParams = TimerParams(
            sourceId,
            targetId,
            note,
            requireNotNull(colorItem?.value),
            requireNotNull(colorItem?.name),
            position,
            timerType.name
        )
        val result = viewModel.repository.addFavorite(timerParams)
        if (result.isSuccess) {
            viewModel.state.value?.let { AddFavoriteState.copy(it, null, true, false, false, false, false, 61) }?.let { viewModel.state.value = it }
            // Returning here skips the error-flag path below.
            viewModel.navigate(SavedEvent)
            return
        }
        val error = result.exceptionOrNull() ?: return
        // Flags start from their current values, so an exception of another type keeps any flags
        // already set.
        var isTimeError = viewModel.state.value?.isTimeError == true
        var isNameError = viewModel.state.value?.isNameError == true
        var isNameBlankError = viewModel.state.value?.isNameBlankError == true
        when (error) {
            is NameException -> isNameError = true
            is TimeException -> isTimeError = true
            is BlankException -> isNameBlankError = true
        }
        viewModel.state.value?.let { AddFavoriteState.copy(it,
            null, false, isNameError,
            isTimeError,
            false, isNameBlankError, 19
        ) }?.let { viewModel.state.value = it }
        // The error flags stay visible for 3000 ms. If the state is null at either point, that
        // update is skipped.
        delay(3000)
        viewModel.state.value?.let { AddFavoriteState.copy(it,
            null, false, false,
            false,
            false, false, 19
        ) }?.let { viewModel.state.value = it }
    }
}
