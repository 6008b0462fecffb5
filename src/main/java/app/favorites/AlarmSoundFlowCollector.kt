/*
 * Emits the result of loadAllExplores from the given action's exploreDataSource into the supplied
 * flow collector, once per call.
 */
package app.favorites

import kotlinx.coroutines.flow.FlowCollector

class AlarmSoundFlowCollector(private val mobileViewModel: UpdateClocksAction) {
    suspend fun collect(
        flowCollector: FlowCollector<Any?>
    ) {
        flowCollector.emit(mobileViewModel.exploreDataSource.loadAllExplores())
    }
}
