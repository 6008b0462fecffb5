/*
 * Private extension that hands the data source's pendingLaps to lapWriter.save.
 */
package app.storage

private suspend fun TimersLocalDataSource.clearLaps() {
    lapWriter.save(pendingLaps)
}
