package app.home

import app.storage.QuickTimersStore

/**
 * Both casts throw ClassCastException if the store is not a QuickTimersStore.
 */
internal suspend fun HomeViewModel.toggleSwitchState() {
    // Type 0 always shows the add item; every other type flips it.
    when (quickTimersRepository.type) {
        0 -> (quickTimersRepository.store as QuickTimersStore).addItemHidden = false
        else -> {
            val store = quickTimersRepository.store as QuickTimersStore
            store.addItemHidden = !store.addItemHidden
        }
    }
}
