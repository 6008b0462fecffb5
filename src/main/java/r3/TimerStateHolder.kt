package r3

import app.domain.TimerRepository

/**
 * Hands the timers repository to the explore screen, which reads the explore item's timer from it.
 */
class TimerStateHolder(
    @JvmField val timerRepository: TimerRepository
)
