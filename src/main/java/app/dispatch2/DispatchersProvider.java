package app.dispatch2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class DispatchersProvider {
    public final CoroutineDispatcher IO = Dispatchers.getIO();
    public final MainCoroutineDispatcher main = Dispatchers.getMain();

    public final CoroutineDispatcher io() {
        return IO;
    }

    /** The IO dispatcher as the Kotlin callers read it: io, ioDispatcher. */
    public final CoroutineDispatcher getIo() {
        return IO;
    }

    public final CoroutineDispatcher getIoDispatcher() {
        return IO;
    }

    /** Dispatchers.Default as the Kotlin callers read it: default, defaultDispatcher. */
    public final CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    public final CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    /** The background (IO) dispatcher, for Java callers that hold no provider. */
    public static CoroutineDispatcher background() {
        return Dispatchers.getIO();
    }

    /** The IO dispatcher under the name the stopwatch's view model and collector use. */
    public final CoroutineDispatcher getSharedComponent() {
        return IO;
    }

    public static MainCoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain().getImmediate();
    }
}
