package flows

import androidx.lifecycle.ViewModel
import app.ui.callbacks.Resource
import app.ui.callbacks.toLoadingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns each loaded Result into the view state the screen observes: a value becomes
 * SuccessResource, a failure ErrorResource.
 */
fun <T> Flow<Result<T>>.asViewState(viewModel: ViewModel): Flow<Resource<*>> =
    map { it.toLoadingResource() }
