/*
 * Immutable snapshot of app preferences and usage state: counters, on/off flags, the chosen alarm
 * sound id and a timer duration.
 */
package com.elriro.stopwatch.core.model

/**
 * Every field is a val, so an update means building a new instance, for example with copy().
 */
data class Settings(
    val appOpenCount: Int,
    val onboardingCompleted: Boolean,
    val darkModeOn: Boolean,
    val selectedAlarmSoundId: String,
    val hasTakenSurvey: Boolean,
    val appRefreshCount: Int,
    val timerCountdownOn: Boolean,
    val timerCountdownDialogShown: Boolean,
    val timerAdded: Boolean,
    val createExploreIntroduced: Boolean,
    val noAlarmSoundMode: Boolean,
    val timerDuration: Long,
    val utmSourceRetrieved: Boolean,
)
