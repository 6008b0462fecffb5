/*
 * Routes values from several flows through one collector, with stepId picking the branch. Step 0
 * maps stored preferences to SessionData, step 1 passes values to the owner callback while the
 * fragment is attached, step 2 maps stored settings to the model with defaults, and step 3 logs a
 * finished timer once before emitting it. Step 4 runs the owner before forwarding, and any other
 * step emits START once.
 */
package app.session

import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import analytics2.AnalyticsParams as AnalyticsEvent
import app.explore.coroutines.ExploreViewModel
import com.elriro.stopwatch.core.model.RunningTimerItem
import com.elriro.stopwatch.core.model.timer.TimerState
import com.elriro.stopwatch.core.preference.pb.Settings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** One collector for several flows; [stepId] selects what is done with each value. */
class MultiStepCollector(
    val stepId: Int,
    val downstream: Any,
    val owner: Any
) : FlowCollector<Any> {

    /**
     * Passes step 5, which falls to the else branch, so a collector built this way only ever
     * issues the START command.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(5, downstream, started)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {

        // Each branch casts downstream and owner to the types it needs, so a step paired with the
        // wrong objects throws ClassCastException on its first value.
        when(stepId){
            0 ->{
                val preferences = value as Preferences
                (downstream as FlowCollector<Any?>).emit(
                    SessionData(preferences[SessionDataKeys.SESSION_ID])
                )
            }

            1 -> {
                // Only deliver while the fragment still has a view and is attached
                val fragment = downstream as Fragment
                if (fragment.view != null && fragment.isAdded) {
                    // Step 1 never emits downstream, and a value that arrives after the view is
                    // gone is dropped.
                    return (owner as (Any) -> Unit).invoke(value)
                }
            }

            2 -> {
                val settings = value as Settings
                val alarmSound = settings.selectedAlarmSoundId
                // A null or empty sound id falls back, so "" gives "SOFTBELL_ALARM".
                val sound = if (alarmSound == null || alarmSound.length == 0) "SOFTBELL_ALARM" else alarmSound
                // A zero duration becomes 60000 ms, while 30000 stays 30000.
                val duration = if (settings.timerDuration == 0L) 60000L else settings.timerDuration
                (downstream as FlowCollector<Any?>).emit(
                    com.elriro.stopwatch.core.model.Settings(
                        settings.appOpenCount,
                        settings.onboardingCompleted,
                        settings.darkModeOn,
                        sound,
                        settings.hasTakenSurvey,
                        settings.appRefreshCount,
                        settings.timerCountdownOn,
                        settings.timerCountdownDialogShown,
                        settings.timerAdded,
                        settings.createExploreIntroduced,
                        settings.noAlarmSoundMode,
                        duration,
                        settings.utmSourceRetrieved
                    )
                )
            }
            3 -> {
                var timerItem = value as RunningTimerItem

                // The finish event is logged only once
                if(timerItem.state == TimerState.Finished){
                    val exploreVM = owner as ExploreViewModel
                    // isCountdownOn is set here and not cleared in this code, so later Finished
                    // items log nothing.
                    if (!exploreVM.isCountdownOn) {
                        exploreVM.isCountdownOn = true
                        exploreVM.plusUseCase.logEvent(AnalyticsEvent("timer_finished", null))
                    }
                }

                // Every item is normalized before it is emitted, finished or not.
                timerItem = timerItem.normalizeProgress()

                (downstream as FlowCollector<Any?>).emit(timerItem)
            }

            4 -> {
                (owner as suspend (Any) -> Unit).invoke(value)
                (downstream as FlowCollector<Any?>).emit(value)
            }

            else -> {
                // The value must be a Number, such as a subscriber count.
                runStep((value as Number).toInt())
            }
        }
    }

    /** Emits [SharingCommand.START] once, on the first positive subscriber count. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runStep(attempt: Int) {
        // Zero or negative counts do nothing. The first positive count sets the flag before
        // emitting START, so later counts emit nothing.
        if (attempt > 0) {
            val started = owner as Ref.BooleanRef
            if(!started.element) {
				started.element = true
				(downstream as FlowCollector<Any?>).emit(SharingCommand.START)
			}
        }
    }

}
