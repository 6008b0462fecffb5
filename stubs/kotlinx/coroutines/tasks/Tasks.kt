// Stand-in for kotlinx-coroutines-play-services' Task.await (its real artifact needs Google's
// play-services-tasks, which the stand-in Task replaces): the stand-in tasks are already complete.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T {
    // This never suspends, while the real await waits for the task to complete.
    exception?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
