package swipe;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bg.j_2;

import c2.b1_2;
import c2.b2_2;
import c2.i0_2;
import c2.l1_2;

import com.elriro.stopwatch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import r0.h0_2;
import r0.t0_2;

import reorder.DraggableItem;
import reorder.ItemTouchHelperAdapter;

/**
 * Drag-only callback for a horizontal list; on drag end it restores the row and reports the new
 * order to the adapter.
 */
public final class HistorySwipeCallback extends i0_2 {
    @Override
    public final void a(RecyclerView recyclerView, b2_2 viewHolder) {
        lg.a_2.n(recyclerView, "recyclerView");
        lg.a_2.n(viewHolder, "viewHolder");
        View view = viewHolder.a;
        // The elevation saved under this tag is put back, then the tag is cleared so a later drag
        // does not reuse it.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            WeakHashMap weakHashMap = t0_2.a;
            h0_2.s(view, ((Number) tag).floatValue());
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        // Translation and alpha are reset so a recycled view does not keep drag offsets.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setAlpha(1.0f);
        b1_2 adapter = recyclerView.getAdapter();
        // Any other adapter fails fast, since the order callback lives on ItemTouchHelperAdapter.
        if (!(adapter instanceof ItemTouchHelperAdapter)) {
            throw new IllegalStateException("Adapter should implement ItemTouchHelperAdapter".toString());
        }
        ItemTouchHelperAdapter touchHelperAdapter = (ItemTouchHelperAdapter) adapter;
        List currentList = touchHelperAdapter.c.f;
        lg.a_2.m(currentList, "getCurrentList(...)");
        Iterable<Object> iterable = currentList;
        ArrayList arrayList = new ArrayList();
        // Only DraggableItem entries are reported; other row types are dropped, so an empty or
        // non-draggable list yields an empty order.
        for (Object obj : iterable) {
            if (obj instanceof DraggableItem) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(j_2.c0(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((DraggableItem) it.next()).value);
        }
        touchHelperAdapter.onOrderChanged.invoke(arrayList2);
        // Cleared only after the order callback runs, so the callback still sees the drag as
        // active.
        touchHelperAdapter.isDragging = false;
    }

    @Override
    public final int d(RecyclerView recyclerView, b2_2 viewHolder) {
        lg.a_2.n(recyclerView, "recyclerView");
        lg.a_2.n(viewHolder, "viewHolder");
        l1_2 layoutManager = recyclerView.getLayoutManager();
        // Orientation 0 is horizontal; vertical or non-linear layouts throw instead of returning
        // flags.
        if ((layoutManager instanceof LinearLayoutManager) && ((LinearLayoutManager) layoutManager).p == 0) {
            // drag directions LEFT | RIGHT, no swipe directions
            return 786444;
        }
        throw new IllegalStateException("Only LinearLayoutManager with horizontal orientation is supported".toString());
    }
}
