package di

/** The holder of the timers repository (r3.TimerStateHolder) under the name the explore screen's view model takes. */
typealias TimerRepositoryHolder = r3.TimerStateHolder
