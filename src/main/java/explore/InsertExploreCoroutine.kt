/*
 * Stores the item through insertExplore with the saved edit flag. A success sends its value to
 * updateMessage as create, and a failure sends its message.
 */
package explore

suspend fun AddExploreViewModel.insertExploreItem(
    id: Int, name: String,
    duration: Long, color: String, quote: String, illustration: String
) {
    // `!!` throws if "isEditMode" is absent, unlike saveExplore, which defaults it to false.
    val edit = savedStateHandle.get<Boolean>("isEditMode")!!
    insertExplore(
        id, name, duration, color, quote,
        illustration, edit
    ).onSuccess {
        updateMessage(create = it)
    }.onFailure {
        updateMessage(message = it.message)
    }
}
