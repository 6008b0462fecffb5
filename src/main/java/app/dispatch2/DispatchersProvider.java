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

    /** The IO dispatcher under the name the stopwatch's view model and collector use. */
    public final CoroutineDispatcher getSharedComponent() {
        return IO;
    }

    public static MainCoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain().getImmediate();
    }
}
