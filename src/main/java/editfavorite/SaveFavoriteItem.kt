package editfavorite

import com.elriro.stopwatch.core.model.timer.TimerType
import app.error.DuplicateNameException as TimeConflictException
import kotlinx.coroutines.flow.update
import sync.SaveTimerParams

internal class SaveFavoriteItem(
    private val viewModel: EditFavoriteViewModel,
    private val durationMillis: Long,
    private val name: String,
    private val description: String,
    private val color: Int,
    private val remark: String,
    private val type: TimerType,
) {

    /**
     * Saves the edited favorite and records the outcome in state; the name is kept in every case.
     */
    suspend operator fun invoke() {
        // Requires a loaded favorite; a null favorite throws before saving.
        val timerId = (viewModel.stateFlow.value as EditFavoriteUiState).favoriteItem!!.timerId
        val result = viewModel.itemRepository.updateFavorite(
            SaveTimerParams(
                viewModel.favoriteItemId,
                durationMillis,
                name,
                description,
                color,
                remark,
                timerId,
                type.name
            )
        )

        viewModel.stateFlow.update {
            if (result.isSuccess) {
                EditFavoriteUiState.`copy$default`(it as EditFavoriteUiState, name, false, true, null, null, false, TimerType.Timer, 122)
            } else {
                // A taken name sets nameExistsError, which shows the inline error, while any
                // other failure sets saveError.
                if (result.exceptionOrNull() is TimeConflictException) {
                    EditFavoriteUiState.`copy$default`(it as EditFavoriteUiState, name, false, false, null, null, true, TimerType.Timer, 94)
                } else {
                    EditFavoriteUiState.`copy$default`(it as EditFavoriteUiState, name, true, false, null, null, false, TimerType.Timer, 124)
                }
            }
        }
    }
}
