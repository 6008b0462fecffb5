/*
 * Abstract ListItem that carries one final value, set once by subclasses through the protected
 * constructor.
 */
package reorder;

import worldclock.ListItem;

/**
 * A list row that can be dragged; value is what the order callback reports for it.
 */
public abstract class DraggableItem extends ListItem {
    public final Object value;

    protected DraggableItem(Object value) {
        this.value = value;
    }
}
