package app.favorites

import com.elriro.stopwatch.core.model.timer.Timer
import app.errors.NotFoundException
import kotlinx.coroutines.flow.FlowCollector

// Emits the timer with the given id from each received list, failing when it is missing.
class TimerLookup(
  private val upStream: FlowCollector<Timer>,
  private val timerId: Int
) : FlowCollector<List<Timer>> {

  override suspend fun emit(value: List<Timer>) {
    // Only the first matching timer is emitted; a missing id, including an empty list, throws and
    // ends collection.
    val timer = value.find { it.id == timerId } ?: throw NotFoundException("Timer with id $timerId is not exists")
    upStream.emit(timer)
  }
}
