/*
 * Extension functions that forward each add-explore call to a field of AddExploreViewModel and
 * return its result unchanged; the fields carry dispatcher names but are called as the use cases.
 * updateMessage gives the state updater default arguments of its own.
 */
package explore

import com.elriro.stopwatch.core.model.ExploreIllustration
import com.elriro.stopwatch.core.model.ExploreItem

/*
 * The add-explore dialog's calls into its four explore use cases (the view model's fields keep the
 * names they were given in the first commit), and updateMessage with the state's own names.
 */

/** True when a stored explore item already has this title. */
suspend fun AddExploreViewModel.checkNameExists(name: String): Boolean =
    ioDispatcher.checkNameExists(name)

/**
 * Returns the Result as the field gives it; nothing here unwraps or throws.
 */
suspend fun AddExploreViewModel.loadExploreById(id: Int): Result<ExploreItem> =
    mainDispatcher.loadExploreById(id)

suspend fun AddExploreViewModel.loadIllustrations(): Result<List<ExploreIllustration>> =
    defaultDispatcher.loadIllustrations()

/**
 * All seven values pass through in the same order; with several String parameters in a row,
 * swapping color, quote and illustration would still compile.
 */
suspend fun AddExploreViewModel.insertExplore(
    id: Int, name: String, duration: Long, color: String, quote: String, illustration: String,
    edit: Boolean
): Result<Long> = unconfinedDispatcher.insertExplore(id, name, duration, color, quote, illustration, edit)

/**
 * A null create, message or illustrations keeps the current value; nameError and durationError are
 * stored as given, so leaving them out clears them.
 */
fun AddExploreViewModel.updateMessage(
    create: Long? = null,
    message: String? = null,
    nameError: String? = null,
    durationError: String? = null,
    illustrations: List<ExploreIllustration>? = null
) {
    // Passes every argument explicitly, with 0 as the last argument, so the null defaults declared
    // here decide what is left out.
    AddExploreViewModel.`updateMessage$default`(this, create, message, nameError, durationError, illustrations, 0)
}
