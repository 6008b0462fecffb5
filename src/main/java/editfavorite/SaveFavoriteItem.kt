/*
 * Saves the edited fields under the view model's favoriteId. The result becomes exactly one of
 * three state flags: saved, timeError or saveFailed.
 */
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

    suspend operator fun invoke() {
        // Requires a favorite already in the state, since the !! throws when it is null, as after
        // a failed load.
        val timerId = viewModel.uiState.value.favorite!!.timerId
        val result = viewModel.saveRepository.save(
            SaveTimerParams(
                id = viewModel.favoriteId,
                durationMillis = durationMillis,
                name = name,
                description = description,
                color = color,
                remark = remark,
                timerId = timerId,
                type = type.name
            )
        )

        viewModel.stateFlow.update {
            if (result.isSuccess) {
                it.copy(name = name, saved = true)
            } else {
                // Only a TimeConflictException sets timeError, and any other failure sets
                // saveFailed. The name is kept in every branch.
                if (result.exceptionOrNull() is TimeConflictException) {
                    it.copy(name = name, timeError = true)
                } else {
                    it.copy(name = name, saveFailed = true)
                }
            }
        }
    }
}
