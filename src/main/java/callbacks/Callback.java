package callbacks;

import coroutines.Continuation;

/**
 * Receives index changes, dismissal and per-index value lookups.
 */
public interface Callback {
    void onIndexChanged(int index);

    void onDismiss();

    /**
     * Suspending lookup: the result may be a value or a suspension marker.
     */
    Object fetchValue(int index, Continuation continuation);
}
