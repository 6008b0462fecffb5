/*
 * Click listener for an explore row that forwards the row's ExploreItem to one of three callbacks
 * held by its HomeItemViewHolder. One class serves all three buttons, and the action fixed at
 * construction picks which callback runs.
 */
package app.explore3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// action 0: inner edit, 1: remove, otherwise: item click.
public final class ListClickHandler implements View.OnClickListener {
    /**
     * Any value other than 0 or 1, such as 2, reaches the item click callback.
     */
    public final int action;
    public final HomeItemViewHolder holder;
    public final ListEntry model;

    public ListClickHandler(HomeItemViewHolder holder, ListEntry model, int action) {
        this.action = action;
        this.holder = holder;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The entry is fixed when the listener is built, so a click reports that entry even if the
        // holder is later rebound; the holder's callback fields are read at click time.
        int action = this.action;
        ListEntry model = this.model;
        HomeItemViewHolder holder = this.holder;
        switch (action) {
            case 0:
                {
                    // Each branch first throws if holder or model is null, then casts model to
                    // ExploreEntry, so model must be an ExploreEntry.
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    ExploreEntry exploreEntry = (ExploreEntry) model;
                    holder.onInnerEdit.invoke(exploreEntry.explore);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    ExploreEntry exploreEntry2 = (ExploreEntry) model;
                    holder.onRemove.invoke(exploreEntry2.explore);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(model, "$model");
                    ExploreEntry exploreEntry3 = (ExploreEntry) model;
                    holder.onItemClick.invoke(exploreEntry3.explore);
                    return;
                }
        }
    }
}
