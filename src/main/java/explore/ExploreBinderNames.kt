/*
 * Extension members that rename ExploreIllustration's selection flag and its copy, and give
 * Fragment a showMessage that forwards to ui.showMessage, imported as showToast so the call is not
 * confused with this function of the same name.
 */
package explore

import androidx.fragment.app.Fragment
import com.elriro.stopwatch.core.model.ExploreIllustration
import ui.showMessage as showToast

/*
 * The names that the add-explore sheet's ExploreBinder uses: an illustration's selected flag
 * (ExploreIllustration.isSelected) and its copy by that name, and the sheet's message.
 */

var ExploreIllustration.selected: Boolean
    get() = isSelected
    set(value) {
        // Writes the illustration's own flag, so every holder of that object sees the change,
        // unlike copy below.
        isSelected = value
    }

/**
 * Returns a new illustration with only isSelected changed, leaving the original as it was.
 */
fun ExploreIllustration.copy(selected: Boolean): ExploreIllustration = copy(isSelected = selected)

/** A message of the sheet's state (a failed load or save), shown as a toast. */
fun Fragment.showMessage(message: String) = showToast(message)
