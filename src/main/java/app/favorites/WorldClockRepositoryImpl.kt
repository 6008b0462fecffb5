/*
 * Maps stored world clocks to display models and wraps each operation in Result, logging any
 * Exception before returning it as a failure. getWorldClocks converts every stored clock with
 * toWorldClock, which reads the current instant, so its formatted time and day offset describe
 * only that moment. observeWorldClocks hands its flow collector and this repository to
 * WorldClockRefreshLoop. The reorder and visibility calls forward their arguments unchanged to the
 * data source.
 */
package app.favorites

import app.domain.WorldClockRepository
import app.domain.WorldClock as WorldClockEntity
import app.storage.WorldClockRepository as WorldClockDataSource
import android.util.Log
import com.elriro.stopwatch.core.model.WorldClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.math.roundToInt
import kotlin.time.DurationUnit

class WorldClockRepositoryImpl(internal val worldClockDataSource: WorldClockDataSource) :
    WorldClockRepository {

    /**
     * Only an exception from reading the data source itself becomes a failure. A success may hold
     * fewer clocks than are stored, still in the source's order.
     */
    override suspend fun getWorldClocks(): Result<List<WorldClock>> {
        return try {
            Result.success(mutableListOf<WorldClock>().apply {
                worldClockDataSource.getWorldClocks().forEach { wc ->
                    // A clock that cannot be converted is logged and skipped
                    try {
                        add(wc.toWorldClock())
                    } catch (e: Exception) {
                        Log.e("WorldClockRepositoryImpl", e.message, e)
                        Result.failure<WorldClock>(e)
                    }
                }
            })
        } catch (e: Exception) {
            Log.e("WorldClockRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }

    /**
     * The selected clocks, converted again every second (WorldClockRefreshLoop).
     */
    override fun observeWorldClocks(): Flow<List<WorldClock>> = flow {
        WorldClockRefreshLoop(this@WorldClockRepositoryImpl)(this)
    }

    /**
     * Positions reach the data source unchanged, with no range check at this level.
     */
    override suspend fun reorderWorldClocks(fromPosition: Int, toPosition: Int): Result<Unit> {
        return try {
            worldClockDataSource.reorderWorldClocks(fromPosition, toPosition)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("WorldClockRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }

    /**
     * visible is stored as the clock's isSelected flag, which toWorldClock later reports as
     * selected.
     */
    override suspend fun setWorldClockVisible(id: Int, visible: Boolean): Result<Unit> {
        return try {
            worldClockDataSource.updateWorldClock(id = id, isSelected = visible)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("WorldClockRepositoryImpl", e.message, e)
            Result.failure(e)
        }
    }

    internal fun WorldClockEntity.toWorldClock(): WorldClock {
        // TimeZone.of throws for an unknown zoneId, and the per-clock catch in getWorldClocks
        // absorbs that.
        val userZoneId = TimeZone.of(zoneId)
        // A single instant is shared so that both local date-times describe the same moment.
        val date1 = Clock.System.now()
        val zonedResistantDate = date1.toLocalDateTime(userZoneId)

        val currentZoneId = TimeZone.currentSystemDefault()
        val currentZonedDate = date1.toLocalDateTime(currentZoneId)

        // Both wall-clock readings are turned back into instants using the device zone, so their
        // difference is the clock zone's offset minus the device zone's. For example, 14:30 on the
        // clock while the device shows 09:00 gives 330 minutes, which is 5.5 hours.
        val startOfDateForUser = zonedResistantDate.toInstant(currentZoneId)
        val startOfDateForTimeZone = currentZonedDate.toInstant(currentZoneId)

        // Offset of the clock's zone from the device zone, in hours
        val timeDifference =
            (startOfDateForUser - startOfDateForTimeZone).toLong(DurationUnit.MINUTES) / 60F

        val minute = zonedResistantDate.minute
        val isAm = zonedResistantDate.hour < 12
        // Hours above 12 drop by 12, so 15 becomes 3, while 12 stays 12 and 0 stays 0.
        val ahour = if (zonedResistantDate.hour > 12) zonedResistantDate.hour - 12 else zonedResistantDate.hour

        // Hour and minute are each padded to two digits, so hour 15 and minute 5 give 03:05.
        val time = if (ahour < 10) {
            if (minute < 10) {
                "${"0"}${ahour}:0$minute"
            } else {
                "${"0"}${ahour}:${minute}"
            }
        } else {
            if (minute < 10) {
                "$ahour:0$minute"
            } else {
                "$ahour:$minute"
            }
        }
        // This compares the day of year in both zones: a clock date behind the device date gives
        // YESTERDAY, and one ahead gives TOMORROW.
        val dayOffset = when {
            currentZonedDate.dayOfYear == zonedResistantDate.dayOfYear -> WorldClock.DayOffset.TODAY
            currentZonedDate.dayOfYear > zonedResistantDate.dayOfYear -> WorldClock.DayOffset.YESTERDAY
            else -> WorldClock.DayOffset.TOMORROW
        }

        // toInt truncates toward zero and the minutes come from the absolute remainder. So 5.5
        // gives +5:30, -3.5 gives -3:30, and 2.0 gives +2.
        val hourOffset = timeDifference.toInt()
        val minuteOffset = (Math.abs(timeDifference - hourOffset) * 60).roundToInt()
        val timeOffset = if (minuteOffset == 0) {
            "${if (hourOffset >= 0) "+" else ""}$hourOffset"
        } else if (hourOffset >= 0) {
            "+$hourOffset:${if (minuteOffset < 10) "0" else ""}${minuteOffset}"
        } else {
            "${hourOffset}:${if (minuteOffset < 10) "0" else ""}${minuteOffset}"
        }

        // hoursOffset keeps the unrounded fractional hours, while formattedOffset carries the text
        // form.
        return WorldClock(
            id = id,
            country = country,
            city = city,
            formattedTime = time,
            am = isAm,
            hoursOffset = timeDifference,
            selected = isSelected,
            dayOffset = dayOffset,
            formattedOffset = timeOffset,
            order = order,
        )
    }
}
