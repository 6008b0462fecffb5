/*
 * Static forwarder for app.dispatch2.DispatchersProvider.background(); the private constructor
 * keeps the class from being instantiated.
 */
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher that the explore screen's cancel runs on (app.dispatch2.DispatchersProvider's
 * io), under the name its click handler reads it by.
 */
public final class DispatchersProvider {
    private DispatchersProvider() {
    }

    public static CoroutineDispatcher getDispatcher() {
        // Delegates on every call, so callers get whatever background() returns at that moment.
        return app.dispatch2.DispatchersProvider.background();
    }
}
