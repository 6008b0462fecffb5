/*
 * Saves pendingLaps through lapWriter, then suspends on awaitLapFlush before returning.
 */
package app.storage

private suspend fun TimersLocalDataSource.syncLaps() {
    lapWriter.save(pendingLaps)
    awaitLapFlush()
}
