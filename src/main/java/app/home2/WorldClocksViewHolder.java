/*
 * Hosts the nested, horizontally separate list of world clocks inside the home list. On the first
 * bind it builds a WorldClockAdapter from the remove, add and rearrange callbacks and attaches an
 * ItemTouchHelper driven by a HistorySwipeCallback. Later binds reuse both. Every bind launches a
 * WorldClocksLoader coroutine in the lifecycle scope for the new model and cancels the previous
 * bind's job, so only the latest model's loader keeps running.
 */
package app.home2;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerPairBinding;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HomeItem;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import list.ItemViewHolder;

import swipe.HistorySwipeCallback;

import worldclock.WorldClockAdapter;


import coroutines.context.CoroutineLaunchers;

public final class WorldClocksViewHolder extends ItemViewHolder {
    public final RecyclerPairBinding binding;
    /**
     * This holds the job of the latest loader and is null until the first bind. bind replaces it
     * each time.
     */
    public Job job;
    public final Function0 onAddClicked;
    public final Function1 onRemoveClicked;
    public final CoroutineScope lifecycleScope;
    public final Function1 rearrange;

    public WorldClocksViewHolder(RecyclerPairBinding binding, CoroutineScope lifecycleScope, Function1 onRemoveClicked, Function0 onAddClicked, Function1 rearrange) {
        super(binding.first);
        Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(onRemoveClicked, "onRemoveClicked");
        Intrinsics.checkNotNullParameter(onAddClicked, "onAddClicked");
        Intrinsics.checkNotNullParameter(rearrange, "rearrange");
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
        // A null adapter marks the first bind of this view. Setup runs once, so rebinding neither
        // replaces the adapter nor creates another touch helper.
        if (binding.second.getAdapter() == null) {
            WorldClockAdapter adapter = new WorldClockAdapter(this.onRemoveClicked, this.onAddClicked, this.rearrange);
            RecyclerView recyclerView = binding.second;
            recyclerView.setAdapter(adapter);
            HistorySwipeCallback callback = new HistorySwipeCallback();
            callback.startPosition = -1;
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            // Attach the touch helper to the clock list, detaching it from any previous list first
            // Attaching to the list the helper is already on is skipped.
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
        // Each bind cancels the last bind's job, launches a new WorldClocksLoader with this model,
        // and job keeps only the latest one.
        if (this.job != null) {
            // A null cause cancels with the default CancellationException. The old loader stops at
            // its next suspension or cancellation check, not instantly.
            this.job.cancel((CancellationException) null);
        }
        // The lambda builds a WorldClocksLoader for this model and this holder, then runs it with
        // the coroutine's continuation. Because the job lives in lifecycleScope, it is also
        // cancelled when that scope ends.
        this.job = CoroutineLaunchers.launch(this.lifecycleScope, null, null, (Function2) (scope, cont) -> new WorldClocksLoader(model, this).invoke((Continuation) cont), 3);
    }
}
