/*
 * Builds Handlers that post asynchronous messages, which Android's sync barriers do not hold back.
 * On API 28 and newer it calls Handler.createAsync through reflection. Older versions try the
 * hidden three-argument constructor and fall back to a plain Handler when that constructor is
 * absent. The initializer eagerly wraps a main-looper handler in a dispatcher.
 */
package app.timer.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.InvocationTargetException

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Eagerly builds the main-thread dispatcher; a failure is ignored
        runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper())) }
    }

    @Throws(NoSuchMethodException::class, IllegalAccessException::class, InvocationTargetException::class, InstantiationException::class)
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is invoked with a null receiver. Any failure surfaces
            // as one of the declared reflective exceptions.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Only NoSuchMethodException is caught here. Access, instantiation or invocation failures
        // from this block still propagate to the caller.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // true selects asynchronous messages, and the null callback leaves message handling to
            // handleMessage.
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to regular constructor.
        }
        // Messages from this handler are synchronous, so on this path the barrier bypass is not
        // provided.
        return Handler(looper)
    }
}
