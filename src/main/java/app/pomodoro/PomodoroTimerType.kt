package app.pomodoro

/** The phase type under the name that the timer screen's renderer uses. */
typealias PomodoroTimerType = TimerType
