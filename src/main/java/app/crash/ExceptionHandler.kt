/*
 * The previous default handler is captured when this object is built. It must therefore be built
 * before it is installed as the default, or it would capture itself.
 */
package app.crash

import android.content.Context
import timber.log.Timber

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before this one.
 * [kind] only tells the places that install it apart.
 */
class ExceptionHandler(private val context: Context, private val kind: Int) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in %s", thread.name)
        // When no handler was installed before, the exception is only logged.
        previous?.uncaughtException(thread, throwable)
    }
}
