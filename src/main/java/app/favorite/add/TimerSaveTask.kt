package app.favorite.add

import com.elriro.stopwatch.core.model.timer.TimerType
import app.data.TimerParams
import app.event.SavedEvent
import app.validation.BlankException
import app.validation.NameException
import app.validation.TimeException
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
        // Saving requires a selected color; a missing value or name throws
        // IllegalArgumentException before the repository is called.
        val colorItem = viewModel.state.value?.selectedColorItem
        val timerParams = TimerParams(
            sourceId = sourceId,
            targetId = targetId,
            note = note,
            color = requireNotNull(colorItem?.value),
            colorDesc = requireNotNull(colorItem?.name),
            timerSource = position,
            timerType = timerType.name
        )
        // On success the state is marked saved and SavedEvent is sent, and the error flags are
        // left unchanged.
        val result = viewModel.repository.save(timerParams)
        if (result.isSuccess) {
            viewModel.state.value?.copy(isSaved = true)?.let { viewModel.state.value = it }
            viewModel.sendEvent(SavedEvent)
            return
        }
        // A failure without an exception leaves the state untouched.
        val error = result.exceptionOrNull() ?: return
        // Flags already set stay set; the new error only adds one more flag.
        var isTimeError = viewModel.state.value?.isTimeError == true
        var isNameError = viewModel.state.value?.isNameError == true
        var isNameBlankError = viewModel.state.value?.isNameBlankError == true
        when (error) {
            is NameException -> isTimeError = true
            is TimeException -> isNameError = true
            is BlankException -> isNameBlankError = true
        }
        // This update and the later reset are skipped if the state value is null.
        viewModel.state.value?.copy(
            isTimeError = isTimeError,
            isNameError = isNameError,
            isNameBlankError = isNameBlankError
        )?.let { viewModel.state.value = it }
        // The error flags stay visible for 3000 ms, then all three are cleared together, including
        // ones set before this call.
        delay(3000)
        viewModel.state.value?.copy(
            isNameBlankError = false,
            isTimeError = false,
            isNameError = false
        )?.let { viewModel.state.value = it }
    }
}
