package app.session

import app.timer.DurationStateCollector

// Collects the store's state with a collector bound to this store.
internal suspend fun AppStore.initCoroutine() {
    // collect suspends here for as long as the state flow keeps emitting.
    state.collect(DurationStateCollector(this, 1))
}
