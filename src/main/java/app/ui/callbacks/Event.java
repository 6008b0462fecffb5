/*
 * One-shot holder: getContentIfNotHandled returns the content on the first call and null
 * afterwards, so each value is acted on once.
 */
package app.ui.callbacks;

public class Event {
    public boolean handled;
    public final Object content;

    public Event(Object content) {
        this.content = content;
    }

    public final Object getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }
}
