/*
 * Pushes one location id into the view model's debounced search channel.
 */
package app.worldclock

class LocationSender(private val viewModel: AddWorldClockViewModel, private val locationId: String) {

    suspend fun send() {
        viewModel.channel.emit(locationId)
    }
}
