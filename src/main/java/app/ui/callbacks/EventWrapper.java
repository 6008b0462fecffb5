/*
 * Abstract Event base for the success and error states; content passes up unchanged.
 */
package app.ui.callbacks;

public abstract class EventWrapper extends Event {
    public EventWrapper(Object content) {
        super(content);
    }
}
