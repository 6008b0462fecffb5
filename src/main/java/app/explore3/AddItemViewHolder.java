/*
 * Holder for the add row. It wraps a ListItemAddBinding whose secondary view, a FrameLayout, is
 * both the item view and the click target, and each bind attaches a listener that calls onAddClick
 * with no arguments.
 */
package app.explore3;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ListItemAddBinding;


import kotlin.jvm.functions.Function0;

import list.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AddItemViewHolder extends ItemViewHolder {
    public static final int stability;
    public final int mode;
    public final ListItemAddBinding binding;
    public final Function0 onAddClick;

    static {
        stability = 0;
    }

    public AddItemViewHolder(ListItemAddBinding binding, Function0 onAddClick, int mode) {
        // The superclass receives the binding's secondary view, so that view must be a FrameLayout
        // or the cast throws.
        super((FrameLayout) binding.secondary);
        this.mode = mode;
        // Throws if onAddClick is null; the binding itself is not checked.
        Intrinsics.checkNotNullParameter(onAddClick, "onAddClick");
        this.binding = binding;
        this.onAddClick = onAddClick;
    }

    @Override
    public final void bind(Object model) {
        // Mode 0 and every other value both call onAddClick. ExploreListAdapter only creates
        // mode 0. setOnClickListener replaces any earlier listener on each bind.
        switch (this.mode) {
            case 0:
                this.binding.secondary.setOnClickListener(v -> this.onAddClick.invoke());
                return;
            default:
                this.binding.secondary.setOnClickListener(v -> this.onAddClick.invoke());
                return;
        }
    }
}
