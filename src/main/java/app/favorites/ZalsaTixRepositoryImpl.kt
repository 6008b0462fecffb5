/*
 * Adapts the timer data source to QuickTimerRepository. Durations are inserted or deleted by
 * value. Stored timers are loaded and converted to ZalsaTixItem, with an add item placed first
 * while addItemHidden is false. The companion conversion chooses minutes when the minutes part is
 * nonzero and otherwise hours.
 */
package app.favorites

import app.storage.TimerRepository
import com.elriro.stopwatch.core.model.ZalsaTixItem
import com.elriro.stopwatch.core.model.extensions.millisecondsToTime
import domain.QuickTimerRepository
import app.timer.TimerItem
import app.errors.DurationException

class ZalsaTixRepositoryImpl(
    @JvmField val dataSource: TimerRepository,
) : QuickTimerRepository {

    override var addItemHidden = false

    override suspend fun ensureDuration(duration: Long): Result<Unit> {
        val success = dataSource.insertTimer(duration)
        // A false result from insertTimer is returned as a DurationException failure rather than
        // thrown.
        if (!success) {
            return Result.failure(DurationException())
        }
        return Result.success(Unit)
    }

    override suspend fun waitForDuration(duration: Long) {
        dataSource.dao.deleteByDuration(duration)
    }

    override suspend fun loadQuickTimers(): List<ZalsaTixItem> {
        return dataSource.getAllTimers().map { timerItem ->
            timerItem.toZalsaTixItem()
        }.let { list ->
            // The add button leads the list unless it is hidden
            if (!addItemHidden) {
                list.toMutableList().apply { add(0, ZalsaTixItem.getAddItem()) }
            } else list
        }
    }

    override suspend fun showAddItem() {
        addItemHidden = false
        dataSource.insertAll()
    }

    companion object {
        fun TimerItem.toZalsaTixItem(): ZalsaTixItem {
            val (hours: Int, minutes: Int) = durationMillis.millisecondsToTime()
            // For example, hours 1 and minutes 30 give 90 MINUTE, and hours 2 with minutes 0 give
            // 2 HOUR. When both parts are zero it throws, and that exception escapes
            // loadQuickTimers.
            val data = when {
                minutes > 0 -> (hours * 60 + minutes) to ZalsaTixItem.Unit.MINUTE
                hours > 0 -> hours to ZalsaTixItem.Unit.HOUR
                else -> throw IllegalArgumentException("Duration must be greater than 0")
            }
            return ZalsaTixItem(
                duration = data.first,
                durationMillis = durationMillis,
                unit = data.second
            )
        }
    }
}
