/*
 * Tracks ad impressions and ad-space events for one placement and decides whether configured
 * frequency caps block further loading. The timestamps of each shown ad and each recorded ad space
 * go into two in-memory lists. onPause writes these lists to shared preferences as JSON arrays
 * keyed by placement name, and the constructor reads them back, dropping entries older than the
 * expiry window. Session counters live only in memory, and onResume resets them after a pause
 * longer than an hour. applyPlacementConfig supplies the limits, and a zero limit disables that
 * cap; checks pick the first cap reached and compute how long until it lifts.
 */
package com.taltator.addapptr.internal

import android.text.format.DateUtils
import android.util.Log
import com.taltator.addapptr.internal.config.PlacementConfig
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.SharedPreferencesHelper
import org.json.JSONArray
import org.json.JSONException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This class decides if new ad can be loaded.
 */
internal class FrequencyCappingHandler (val placementName: String) {

    /**
     * Cap kinds returned by the check, listed in the order the check tests them; NONE means no
     * limit is hit.
     */
    enum class FrequencyCapType {
        NONE, SESSION, HOURLY, DAILY, WEEKLY, MONTHLY, TIME_BETWEEN_IMPRESSIONS
    }

    companion object {
        private const val ONE_HOUR = 60 * 60 * 1_000L
        /**
         * Age limit for persisted timestamps when loading: 24 × 7 × 32 hours, which is
         * 19,353,600,000 ms.
         */
        private const val ONE_MONTH = ONE_HOUR * 24 * 7 * 32
        /**
         * Added to computed reload delays so the delay ends just past the cap boundary;
         * doesFrequencyCapEndBeforeMinute subtracts it again.
         */
        private const val RELOAD_DELAY_EXTRA_MARGIN = 500
        private const val SHARED_PREFERENCES_PREFIX_DISPLAYS = "aatkit_placement_"
        private const val SHARED_PREFERENCES_PREFIX_ADSPACES = "aatkit_adspaces_placement_"
    }

    /**
     * Set on every onPause and never cleared; onResume compares against it to decide whether a new
     * session began.
     */
    private var timeWhenPaused: Date? = null

    /**
     * Limits from the placement config, where zero disables the corresponding cap;
     * minTimeBetweenImpressions is in seconds.
     */
    private var maxImpressionsPerSession: Int = 0
    private var maxImpressionsPerDay: Int = 0
    private var maxImpressionsPerHour: Int = 0
    private var minTimeBetweenImpressions: Int = 0
    private var maxImpressionsPerWeek: Int = 0
    private var maxImpressionPerMonth: Int = 0

    /**
     * Counted only in memory and reset by onResume on a session change; these are not persisted.
     */
    private var impressionsDuringSession = 0
    private var adspacesDuringSession = 0

    // Whenever app goes to background we store these arrays in storage
    // long here is just the timestamp in milliseconds (date.getTime() result),
    // we do not need other info about that display
    private val displays: MutableList<Long> = ArrayList()
    /**
     * Both lists must stay in ascending time order, because the counting helpers walk from the end
     * and stop at the first older entry.
     */
    private val adspaces: MutableList<Long> = ArrayList()

    init {
        initListFromSharedPreferences(displays, SHARED_PREFERENCES_PREFIX_DISPLAYS)
        initListFromSharedPreferences(adspaces, SHARED_PREFERENCES_PREFIX_ADSPACES)
    }

    private fun initListFromSharedPreferences(data: MutableList<Long>, sharedPrefsPrefix: String) {
        var jsonArray: JSONArray? = null
        // A missing key yields null and leaves the list empty.
        val timestampsJson = SharedPreferencesHelper.read(sharedPrefsPrefix + placementName, null)

        // Import JSON array from shared preferences
        if (timestampsJson != null) {
            try {
                jsonArray = JSONArray(timestampsJson)
            } catch (e: JSONException) {
                // Malformed JSON is only logged, and the list stays empty.
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.e(this, "Error reading JSON array: ${e.message}")
                }
            }
        }

        if (jsonArray != null) {
            val expirationDate = Date().time - ONE_MONTH
            val timestampsJsonLength = jsonArray.length()

            // Populate the data list with the timestamps that are
            // younger than the expiration period
            for (i in 0 until timestampsJsonLength) {
                // optLong returns 0 for values it cannot convert, and 0 is older than the cutoff,
                // so such entries are dropped.
                if (!jsonArray.isNull(i)) {
                    val timestamp = jsonArray.optLong(i)
                    if (timestamp > expirationDate) {
                        data.add(timestamp)
                    }
                }
            }
        }
    }

    fun applyPlacementConfig(placementConfig: PlacementConfig?) {
        // A null config resets every limit to zero, turning all caps off.
        if (placementConfig != null) {
            maxImpressionsPerSession = placementConfig.maxImpressionsPerSession
            maxImpressionsPerDay = placementConfig.maxImpressionsPerDay
            maxImpressionsPerHour = placementConfig.maxImpressionsPerHour
            maxImpressionsPerWeek = placementConfig.maxImpressionsPerWeek
            maxImpressionPerMonth = placementConfig.maxImpressionPerMonth
            minTimeBetweenImpressions = placementConfig.minTimeBetweenImpressions
        } else {
            maxImpressionsPerSession = 0
            maxImpressionsPerDay = 0
            maxImpressionsPerHour = 0
            minTimeBetweenImpressions = 0
            maxImpressionsPerWeek = 0
            maxImpressionPerMonth = 0
        }
    }

    /**
     * This method calculates remaining time till reload to satisfy given frequency cap type.
     *
     * @param frequencyCapType the frequency cap type that was reached.
     * @return remaining time for auto reload in milliseconds.
     */
    fun calculateTimeTillReloadAfterFrequencyCap(frequencyCapType: FrequencyCapType, now: Date = Date()): Long {
        val calendar: Calendar
        // SESSION and NONE fall to the else branch and yield 0.
        return when (frequencyCapType) {
            // With a one-hour window at now = 10,000,000 ms, displays at 7,000,000 and 9,000,000
            // give 7,000,000 − 6,400,000 + 500 = 600,500 ms.
            FrequencyCapType.HOURLY -> countLongestFrequencyCapInterval(ONE_HOUR, now, displays)
            FrequencyCapType.DAILY -> {
                // Targets the next midnight by adding a day, then zeroing hour, minute and second;
                // for example, now 22:30:00 gives 5,400,000 ms plus the 500 ms margin.
                calendar = Calendar.getInstance(Locale.FRANCE)
                calendar.time = now
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar.time.time - now.time + RELOAD_DELAY_EXTRA_MARGIN
            }
            FrequencyCapType.WEEKLY -> {
                // Locale.FRANCE gives a Monday-first week, so setting DAY_OF_WEEK to MONDAY moves
                // to this week's Monday, and adding a week gives next Monday at midnight.
                calendar = Calendar.getInstance(Locale.FRANCE)
                calendar.time = now
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                calendar.time.time - now.time + RELOAD_DELAY_EXTRA_MARGIN
            }
            FrequencyCapType.MONTHLY -> {
                calendar = Calendar.getInstance(Locale.FRANCE)
                calendar.time = now
                // Adds the month before setting day 1, so from 15 March this lands on 15 April and
                // then on 1 April 00:00:00.
                calendar.add(Calendar.MONTH, 1)
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar.time.time - now.time + RELOAD_DELAY_EXTRA_MARGIN
            }
            FrequencyCapType.TIME_BETWEEN_IMPRESSIONS -> {
                // Converts seconds to milliseconds; with one display 20 s ago and a 30 s minimum,
                // the result is 10,000 + 500 = 10,500 ms.
                val longestMinTimeBetweenImpressions: Long = minTimeBetweenImpressions * 1_000L
                countLongestFrequencyCapInterval(longestMinTimeBetweenImpressions, now, displays)
            }
            else -> {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.e(this, "Cannot calculate time for reload after reaching frequency cap, unhandled cap type: $frequencyCapType")
                }
                0L
            }
        }
    }

    /**
     * Checks if the delay between now and the end of the reached frequency cap
     * is less than a minute
     */
    private fun doesFrequencyCapEndBeforeMinute(): Boolean {
        var res = false
        // A session cap lasts until a new session; calculated, it would yield 0 and count as
        // ending within a minute here.
        val capType = checkTypeOfFrequencyCapReached(impressionsDuringSession, displays)
        if (capType == FrequencyCapType.SESSION) {
            return false
        }
        val remainingTimeTillReload = calculateTimeTillReloadAfterFrequencyCap(capType)
        // Removing the margin compares only the real remaining time with 60,000 ms; a 10,500 ms
        // delay therefore counts as ending within a minute.
        if (remainingTimeTillReload - RELOAD_DELAY_EXTRA_MARGIN < DateUtils.MINUTE_IN_MILLIS) {
            res = true
        }
        return res
    }

    /**
     * Allows loading when no impression cap is reached, or when the reached cap lifts within a
     * minute; a reached session cap always blocks.
     */
    fun canLoadAdsForCache(): Boolean {
        if (isImpressionFrequencyCapReached()) {
            if (doesFrequencyCapEndBeforeMinute()) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.v(this, "Frequency cap reached but remaining time is less than a minute, will proceed loading ads")
                }
                return true
            } else {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.v(this, "Frequency cap reached, will not load ads")
                }
                return false
            }
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.v(this, "Frequency cap not reached")
            }
            return true
        }
    }

    /**
     * Counts timestamps from 00:00:00 on the first day of the month containing now, walking from
     * the newest entry.
     */
    fun countTimestampsFromMonth(displays: List<Long>, now: Date = Date()): Int {
        val cal = Calendar.getInstance(Locale.FRANCE)
        cal.time = now

        // first day of current month
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        return countTimestampsAfter(cal.time.time, displays)
    }

    /**
     * Counts timestamps from Monday 00:00:00 of the week containing now.
     */
    fun countTimestampsFromWeek(displays: List<Long>, now: Date = Date()): Int {
        val cal = Calendar.getInstance(Locale.FRANCE)
        cal.time = now
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY // asuming that week starts on Monday
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        return countTimestampsAfter(cal.time.time, displays)
    }

    /**
     * Returns the milliseconds until the reached impression cap lifts, or null when no cap or only
     * the session cap is reached, since both compute 0.
     */
    fun frequencyCapEndsAfter() : Long? {
        val capType = checkTypeOfFrequencyCapReached(impressionsDuringSession, displays)
        val ret = calculateTimeTillReloadAfterFrequencyCap(capType)
        return if (ret > 0) ret else null
    }

    fun getTypeOfImpressionCapReached(): FrequencyCapType {
        return checkTypeOfFrequencyCapReached(impressionsDuringSession, displays)
    }

    /**
     * Records one shown ad in both the session counter and the persisted display timestamps.
     */
    fun handleAdShown() {
        onNewImpressionDuringSession()
        onNewDisplay()
    }

    /**
     * Applies the same limits as impressions, but to ad-space events and their session count.
     */
    fun isAdspaceFrequencyCapReached(): Boolean {
        val type = checkTypeOfFrequencyCapReached(adspacesDuringSession, adspaces)
        return FrequencyCapType.NONE != type
    }

    fun isImpressionFrequencyCapReached(): Boolean {
        val result = FrequencyCapType.NONE != getTypeOfImpressionCapReached()
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.v(this, "isFrequencyCapReached called for placement $placementName, result: $result.")
        }
        return result
    }

    /**
     * Appends the current time, keeping the list in ascending order as long as the clock moves
     * forward.
     */
    fun onNewAdspace() {
        val date = Date()
        adspaces.add(date.time)
    }

    fun onNewAdspaceDuringSession() {
        adspacesDuringSession++
    }

    fun onNewImpressionDuringSession() {
        impressionsDuringSession++
    }

    /**
     * Writes the full lists under per-placement keys; trimming to the expiry window happens only
     * when they are read back.
     */
    fun onPause() {
        timeWhenPaused = Date()

        // export arrays to SharedPreferences as json string
        val displaysToSave = JSONArray(displays)
        val adspacesToSave = JSONArray(adspaces)
        SharedPreferencesHelper.write(SHARED_PREFERENCES_PREFIX_DISPLAYS + placementName, displaysToSave.toString())
        SharedPreferencesHelper.write(SHARED_PREFERENCES_PREFIX_ADSPACES + placementName, adspacesToSave.toString())
    }

    fun onResume() {
        val currentDate = Date()
        // Without a prior onPause nothing is reset, so the session continues.
        if (null != timeWhenPaused) {
            val durationSincePause = currentDate.time - timeWhenPaused!!.time

            // If we were paused for longer than 1 hour, mark this as new session.
            if (durationSincePause > ONE_HOUR) {
                impressionsDuringSession = 0
                adspacesDuringSession = 0
            }
        }
    }

    private fun checkTypeOfFrequencyCapReached(impressionsDuringSession: Int, impressionTimestamps: List<Long>): FrequencyCapType {
        // Checks run in a fixed order and the first hit wins; with limits of 3 per hour and 5 per
        // day, 3 displays in the last hour and 5 today return HOURLY.
        if (maxImpressionsPerSession != 0 && impressionsDuringSession >= maxImpressionsPerSession) {
            return FrequencyCapType.SESSION
        }
        if (maxImpressionsPerHour != 0 && countTimestampsYoungerThan(ONE_HOUR, impressionTimestamps) >= maxImpressionsPerHour) {
            return FrequencyCapType.HOURLY
        }
        // Daily counting uses DateUtils.isToday, which means the local calendar day rather than a
        // rolling 24 hours.
        if (maxImpressionsPerDay != 0 && countTimestampsFromToday(impressionTimestamps) >= maxImpressionsPerDay) {
            return FrequencyCapType.DAILY
        }
        if (maxImpressionsPerWeek != 0 && countTimestampsFromWeek(impressionTimestamps) >= maxImpressionsPerWeek) {
            return FrequencyCapType.WEEKLY
        }
        if (maxImpressionPerMonth != 0 && countTimestampsFromMonth(impressionTimestamps) >= maxImpressionPerMonth) {
            return FrequencyCapType.MONTHLY
        }
        // Counts as reached while any display is younger than the minimum gap.
        if (minTimeBetweenImpressions != 0 && countTimestampsYoungerThan((minTimeBetweenImpressions * 1_000L), impressionTimestamps) > 0) {
            return FrequencyCapType.TIME_BETWEEN_IMPRESSIONS
        }
        return FrequencyCapType.NONE
    }

    /**
     * Counts all displays that happened after provided date.
     *
     * @param time as timestamp in milliseconds.
     * @return number of displays
     */
    private fun countTimestampsAfter(time: Long, timestamps: List<Long>): Int {
        var count = 0
        // Iterates newest first and breaks at the first timestamp before time, relying on
        // ascending order; for example, [100, 200, 300] with time 150 counts 2.
        for (i in timestamps.indices.reversed()) {
            val timestamp: Long = timestamps[i]
            if (timestamp >= time) {
                count++
            } else {
                break
            }
        }
        return count
    }

    private fun countTimestampsFromToday(timestamps: List<Long>): Int {
        var count = 0
        for (i in timestamps.indices.reversed()) {
            val timestamp: Long = timestamps[i]
            if (DateUtils.isToday(timestamp)) {
                count++
            } else {
                break
            }
        }
        return count
    }

    private fun countTimestampsYoungerThan(milliseconds: Long, timestamps: List<Long>): Int {
        val now = Date()
        return countTimestampsAfter(now.time - milliseconds, timestamps)
    }

    /**
     * Each in-window timestamp overwrites count, so the oldest one inside the window decides the
     * result; the result is 0 when none is inside.
     */
    private fun countLongestFrequencyCapInterval(longestInterval: Long, now: Date, timestamps: List<Long>): Long {
        var count: Long = 0
        val time = now.time - longestInterval
        for (i in timestamps.indices.reversed()) {
            val timestamp: Long = timestamps[i]
            if (timestamp >= time) {
                count = timestamp - time + RELOAD_DELAY_EXTRA_MARGIN
            } else {
                break
            }
        }
        return count
    }

    private fun onNewDisplay() {
        val date = Date()
        displays.add(date.time)
    }
}
