/*
 * Abstract state whose subclasses supply the seven values, while title, notSavedError and copy are
 * built on top of them here. copy always returns a new EditFavoriteUiState whatever subclass it is
 * called on, so after any update the state's concrete type is EditFavoriteUiState.
 */
package editfavorite

import com.elriro.stopwatch.core.model.ColorItem
import com.elriro.stopwatch.core.model.FavoriteItem
import com.elriro.stopwatch.core.model.timer.TimerType

/**
 * The edit-favourite screen's state under the names its Kotlin code uses: the loaded favourite,
 * the name in the field, the colour list, the saved and error flags and the timer type.
 * EditFavoriteUiState holds the values (its favoriteName, favoriteItem, colorItem, saveSuccess,
 * nameExistsError, saveError and timerType). The state renderer reads the name as title and the
 * save failure as notSavedError, and the type spinner copies the type as type; copy takes either
 * name.
 */
abstract class EditFavoriteState {
    abstract val name: String
    abstract val favorite: FavoriteItem?
    abstract val colors: List<ColorItem>?
    abstract val saved: Boolean
    abstract val timeError: Boolean
    abstract val saveFailed: Boolean
    abstract val timerType: TimerType

    /**
     * Read on each access, so it is always equal to name.
     */
    val title: String
        get() = name

    val notSavedError: Boolean
        get() = saveFailed

    /**
     * notSavedError and type default to the saveFailed and timerType parameters, so either name
     * works: copy(saveFailed = true) sets the failure through the notSavedError default. Only
     * notSavedError and type reach the constructor, so when both names are passed, notSavedError
     * and type win.
     */
    fun copy(
        name: String = this.name,
        favorite: FavoriteItem? = this.favorite,
        colors: List<ColorItem>? = this.colors,
        saved: Boolean = this.saved,
        timeError: Boolean = this.timeError,
        saveFailed: Boolean = this.saveFailed,
        timerType: TimerType = this.timerType,
        notSavedError: Boolean = saveFailed,
        type: TimerType = timerType,
    ): EditFavoriteState = EditFavoriteUiState(name, notSavedError, saved, favorite, colors, timeError, type)
}
