/*
 * Gives two timer action classes second names through type aliases; no new type is created, so
 * each alias and its target are interchangeable.
 */
package domain

/*
 * The timer use cases that the explore screen's view model takes, under the names it gives them:
 * resume or start a timer (app.timer.actions.TimerRemoveUseCase) and reset it into the history
 * (app.timer.actions.TimerArchiver).
 */

typealias PlayPauseTimerUseCase = app.timer.actions.TimerRemoveUseCase

/**
 * AnalyticsDatabase is exactly TimerArchiver.
 */
typealias AnalyticsDatabase = app.timer.actions.TimerArchiver
