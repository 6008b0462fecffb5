/*
 * Routes a click on a running timer card to one of the callbacks held by a HomeItemViewHolder,
 * passing along the RunningTimerItem the listener was built for. The index fixed at construction
 * selects the callback. Indexes 0 and 3 call onRemove, 1 and 4 call onItemClick, and 2 or any
 * other value calls onInnerEdit.
 */
package ui.timers;

import android.view.View;

import com.elriro.stopwatch.core.model.RunningTimerItem;

import kotlin.jvm.internal.Intrinsics;

import app.explore3.HomeItemViewHolder;

/** Forwards a click on a running timer to the holder callback selected by {@code index}. */
public final class RunningTimerClickListener implements View.OnClickListener {

    /**
     * Fixed for the life of the listener; values outside 0 to 4 reach the default branch, so 5 or
     * -1 call onInnerEdit.
     */
    public final int index;
    public final HomeItemViewHolder owner;
    public final RunningTimerItem model;

    /**
     * The selector comes last in the parameter list, after owner and model.
     */
    public RunningTimerClickListener(HomeItemViewHolder owner, RunningTimerItem model, int i) {
        this.index = i;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        RunningTimerItem model = this.model;
        HomeItemViewHolder owner = this.owner;

        // In every branch, owner and model are rejected if null before the callback receives the
        // model.
        switch (i) {
            case 0: {
                int viewType = HomeItemViewHolder.EXPLORE_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                owner.onRemove.invoke(model);
                break;
            }
            case 1: {
                int viewType = HomeItemViewHolder.EXPLORE_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                owner.onItemClick.invoke(model);
                break;
            }
            case 2: {
                int viewType = HomeItemViewHolder.EXPLORE_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                owner.onInnerEdit.invoke(model);
                break;
            }
            case 3:
            {
                int viewType = HomeItemViewHolder.EXPLORE_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                owner.onRemove.invoke(model);
                break;
            }
            case 4: {
                int viewType = HomeItemViewHolder.EXPLORE_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                owner.onItemClick.invoke(model);
                break;
            }
            default: {
                int viewType = HomeItemViewHolder.EXPLORE_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                owner.onInnerEdit.invoke(model);
                break;
            }
        }
    }
}
