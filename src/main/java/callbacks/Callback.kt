/*
 * Listener contract made of two plain notifications and one suspending fetch; an implementation's
 * fetchValue can only be called from a coroutine.
 */
package callbacks

/**
 * Receives index changes, dismissal and per-index value lookups.
 */
interface Callback {
    fun onIndexChanged(index: Int)

    fun onDismiss()

    /**
     * Suspending lookup for one index.
     */
    suspend fun fetchValue(index: Int)
}
