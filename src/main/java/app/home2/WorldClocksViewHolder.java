package app.home2;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerPairBinding;

import c2.f0_2;
import c2.g0_2;
import c2.j0_2;
import c2.l0_2;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HomeItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import list.ItemViewHolder;

import swipe.HistorySwipeCallback;

import worldclock.WorldClockAdapter;

import x8.c_2;

import coroutines.context.CoroutineLaunchers;

/**
 * Wraps a nested list of world clocks. The adapter and touch helper are set up once per holder,
 * while a clock update job is launched on every bind.
 */
public final class WorldClocksViewHolder extends ItemViewHolder {
    public final RecyclerPairBinding binding;
    public Job job;
    public final Function0 onAddClicked;
    public final Function1 onRemoveClicked;
    public final CoroutineScope lifecycleScope;
    public final Function1 rearrange;

    public WorldClocksViewHolder(RecyclerPairBinding binding, CoroutineScope lifecycleScope, Function1 onRemoveClicked, Function0 onAddClicked, Function1 rearrange) {
        Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(onRemoveClicked, "onRemoveClicked");
        Intrinsics.checkNotNullParameter(onAddClicked, "onAddClicked");
        Intrinsics.checkNotNullParameter(rearrange, "rearrange");
        // The holder's root is binding.first, and the clocks are shown in binding.second.
        RecyclerView root = binding.first;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        super(root);
        this.binding = binding;
        this.lifecycleScope = lifecycleScope;
        this.onRemoveClicked = onRemoveClicked;
        this.onAddClicked = onAddClicked;
        this.rearrange = rearrange;
    }

    @Override
    public void bind(Object item) {
        HomeItem.WorldClocks model = (HomeItem.WorldClocks) (HomeItem) item;
        RecyclerPairBinding binding = this.binding;
        // A null adapter marks the first bind. Later binds reuse the adapter and touch helper, so
        // the touch helper is not attached a second time.
        if (binding.second.getAdapter() == null) {
            WorldClockAdapter adapter = new WorldClockAdapter(this.onRemoveClicked, this.onAddClicked, this.rearrange);
            RecyclerView recyclerView = binding.second;
            recyclerView.setAdapter(adapter);
            HistorySwipeCallback callback = new HistorySwipeCallback();
            callback.startPosition = -1;
            l0_2 itemTouchHelper = new l0_2(callback);
            // Attach the touch helper to the clock list, detaching it from any previous list first
            RecyclerView recyclerView2 = itemTouchHelper.q;
            // Attaching to the list the helper is already on is skipped.
            if (recyclerView2 != recyclerView) {
                f0_2 onChildAttachListener = itemTouchHelper.z;
                // When attached to another list, every registration is undone, pending entries are
                // cleared and the velocity tracker is recycled. That way the old list keeps no
                // reference to the helper.
                if (recyclerView2 != null) {
                    recyclerView2.Z(itemTouchHelper);
                    RecyclerView recyclerView3 = itemTouchHelper.q;
                    recyclerView3.C.remove(onChildAttachListener);
                    if (recyclerView3.D == onChildAttachListener) {
                        recyclerView3.D = null;
                    }
                    ArrayList arrayList = itemTouchHelper.q.O;
                    if (arrayList != null) {
                        arrayList.remove(itemTouchHelper);
                    }
                    ArrayList arrayList2 = itemTouchHelper.p;
                    for (int i = arrayList2.size() - 1; i >= 0; i--) {
                        RecyclerView currentRecyclerView = itemTouchHelper.q;
                        itemTouchHelper.m.a(currentRecyclerView, ((g0_2) arrayList2.get(0)).e);
                    }
                    // The pending entries are emptied after the loop so the new list starts with
                    // none.
                    arrayList2.clear();
                    itemTouchHelper.v = null;
                    itemTouchHelper.w = -1;
                    VelocityTracker velocityTracker = itemTouchHelper.s;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        itemTouchHelper.s = null;
                    }
                    j0_2 touchCallbackState = itemTouchHelper.y;
                    if (touchCallbackState != null) {
                        touchCallbackState.a = false;
                        itemTouchHelper.y = null;
                    }
                    if (itemTouchHelper.x != null) {
                        itemTouchHelper.x = null;
                    }
                }
                itemTouchHelper.q = recyclerView;
                Resources resources = recyclerView.getResources();
                // Both swipe escape velocities come from the new list's resources, so they follow
                // that list's screen density.
                itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                ViewConfiguration.get(itemTouchHelper.q.getContext()).getScaledTouchSlop();
                // Registered on the new list in the same three places the detach branch removes it
                // from. The array list is created lazily when absent.
                itemTouchHelper.q.g(itemTouchHelper);
                itemTouchHelper.q.C.add(onChildAttachListener);
                RecyclerView recyclerView4 = itemTouchHelper.q;
                if (recyclerView4.O == null) {
                    recyclerView4.O = new ArrayList();
                }
                recyclerView4.O.add(itemTouchHelper);
                // These are built after the list is set because the second one needs the list's
                // context and the first one.
                itemTouchHelper.y = new j0_2(itemTouchHelper);
                itemTouchHelper.x = new c_2(itemTouchHelper.q.getContext(), itemTouchHelper.y, 0);
            }
        }
        // Each bind launches a new UpdateClocksAction in lifecycleScope with this bind's model,
        // and job keeps only the latest one.
        this.job = CoroutineLaunchers.launch(this.lifecycleScope, null, null, new UpdateClocksAction(model, this, null), 3);
    }
}
