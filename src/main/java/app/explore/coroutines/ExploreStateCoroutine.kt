/*
 * Publishes the current enabled flag to stateEvent, wrapped in an Event.
 */
package app.explore.coroutines

import app.ui.callbacks.Event

class ExploreStateCoroutine(private val viewModel: ExploreViewModel) { internal suspend fun execute() { viewModel.stateEvent.setValue(Event(viewModel.isEnabled())) } }
