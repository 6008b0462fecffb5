package app.ui.callbacks

/** A loading, success or error state that a view model publishes; SuccessResource and ErrorResource extend it. */
abstract class Resource<out T>

/** Still loading. */
object LoadingResource : Resource<Nothing>()

/** A Result as a Resource: a value becomes SuccessResource, a failure ErrorResource. */
fun <T> Result<T>.toLoadingResource(): Resource<*> =
    fold({ SuccessResource(it as Any) }, { ErrorResource(it.message, it) })
