package app.home

import domain.QuickTimerRepository as QuickTimersStore

/**
 * The holder keeps the quick-timers repository whose add-item flag is switched.
 */
internal suspend fun HomeViewModel.toggleSwitchState() {
    // Type 0 always shows the add item; every other type flips it.
    when (quickTimersRepository.type) {
        0 -> (quickTimersRepository.quickTimersRepository as QuickTimersStore).addItemHidden = false
        else -> {
            val store = quickTimersRepository.quickTimersRepository as QuickTimersStore
            store.addItemHidden = !store.addItemHidden
        }
    }
}
