/*
 * Nothing in this class sets isDragging, so the code running a drag must set it before the first
 * moveRow and clear it afterwards. While it is true, the overridden submitList drops every list.
 * Only moveRow, which calls the parent directly, changes the rows, and ListAdapter diffs each such
 * list against the one on screen.
 */
package reorder;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A list adapter whose rows can be dragged into a new order: onOrderChanged receives the values of
 * the DraggableItem rows in their new order when a drag ends; isDragging is set while one runs.
 */
public abstract class ItemTouchHelperAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Function1 onOrderChanged;
    public boolean isDragging;

    protected ItemTouchHelperAdapter(DiffUtil.ItemCallback<Object> diffCallback, Function1 onOrderChanged) {
        super(diffCallback);
        this.onOrderChanged = onOrderChanged;
    }

    /** While a drag runs, the rows keep the order that the drag gives them (see moveRow). */
    @Override
    public void submitList(List<Object> list) {
        // A list submitted mid-drag is dropped rather than kept, so the rows catch up with the
        // data only on the next submitList call made after isDragging is false.
        if (!isDragging) {
            super.submitList(list);
        }
    }

    /** Shows the rows in the order that a drag step gives them. */
    public final void moveRow(List<Object> list) {
        super.submitList(list);
    }
}
