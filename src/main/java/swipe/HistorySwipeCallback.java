/*
 * Drag-to-reorder behaviour for a horizontal RecyclerView whose adapter is an
 * ItemTouchHelperAdapter. While a row is dragged, onMove moves it within a copy of the adapter's
 * list and pushes that copy back through moveRow, marking the adapter as dragging. When the
 * gesture ends, clearView resets the row's view and reports the new order of DraggableItem values
 * through onOrderChanged. Swiping is never allowed.
 */
package swipe;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;


import com.elriro.stopwatch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;


import reorder.DraggableItem;
import reorder.ItemTouchHelperAdapter;

public final class HistorySwipeCallback extends ItemTouchHelper.Callback {
    // Where the current drag started; -1 when no drag runs.
    public int startPosition;

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // The tag holds the row's elevation from before the drag; restoring it and then clearing
        // the tag lets the next drag save a fresh value.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, ((Number) tag).floatValue());
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        // Resetting translation and alpha means a recycled view carries no leftover drag offset or
        // fade.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setAlpha(1.0f);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Runs after every finished gesture; any other adapter type fails here with
        // IllegalStateException.
        if (!(adapter instanceof ItemTouchHelperAdapter)) {
            throw new IllegalStateException("Adapter should implement ItemTouchHelperAdapter".toString());
        }
        ItemTouchHelperAdapter touchHelperAdapter = (ItemTouchHelperAdapter) adapter;
        List currentList = touchHelperAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Iterable<Object> iterable = currentList;
        ArrayList arrayList = new ArrayList();
        // Keeps only DraggableItem rows in list order and then maps each one to its value; for
        // example, [A, add card, B] reports [A.value, B.value].
        for (Object obj : iterable) {
            if (obj instanceof DraggableItem) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((DraggableItem) it.next()).value);
        }
        // The order is reported even when nothing moved, and isDragging is cleared only after the
        // callback returns.
        touchHelperAdapter.onOrderChanged.invoke(arrayList2);
        touchHelperAdapter.isDragging = false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        if ((layoutManager instanceof LinearLayoutManager) && ((LinearLayoutManager) layoutManager).getOrientation() == 0) {
            // drag directions LEFT | RIGHT, no swipe directions
            return 786444;
        }
        // Vertical or non-linear layout managers fail here the first time ItemTouchHelper asks for
        // movement flags.
        throw new IllegalStateException("Only LinearLayoutManager with horizontal orientation is supported".toString());
    }

    /**
     * Moves the dragged row in the adapter's list; the add card (not a DraggableItem) stays put.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        ItemTouchHelperAdapter adapter = (ItemTouchHelperAdapter) recyclerView.getAdapter();
        // getAdapterPosition returns -1 (NO_POSITION) for holders that are being removed or not
        // yet bound; such moves are refused below.
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A copy is edited and handed to moveRow, so the adapter's current list is left untouched.
        List items = new ArrayList(adapter.getCurrentList());
        // Returning false tells ItemTouchHelper the move did not happen, so the dragged row keeps
        // its place.
        if (from < 0 || to < 0 || !(items.get(from) instanceof DraggableItem) || !(items.get(to) instanceof DraggableItem)) {
            return false;
        }
        if (this.startPosition == -1) {
            this.startPosition = from;
        }
        // isDragging is set before moveRow, and clearView sets it back to false when the gesture
        // ends.
        adapter.isDragging = true;
        // Remove-then-insert shifts every row between from and to by one; for example, moving 0 to
        // 2 in [A, B, C] gives [B, C, A].
        items.add(to, items.remove(from));
        adapter.moveRow(items);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
