/*
 * Shows one world-clock location row. bindLocation writes the location text into the row's label
 * and sets a click listener on the row root. That listener hands the bound item to the callback
 * given at construction.
 */
package app.worldclock.ui;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.list.LinearTextBinding;
import com.elriro.stopwatch.core.model.WorldClockItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import list.ItemViewHolder;

public final class LocationViewHolder extends ItemViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public final LinearTextBinding binding;
    public final Function1 onLocationClicked;

    public LocationViewHolder(LinearTextBinding binding, Function1 onLocationClicked) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onLocationClicked, "onLocationClicked");
        LinearLayoutCompat root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.onLocationClicked = onLocationClicked;
    }

    @Override
    public final void bind(Object item) {
        // The item must be a WorldClockItem.Location. bindLocation casts it, so a Header passed
        // here throws ClassCastException.
        bindLocation((WorldClockItem) item);
    }

    public final void bindLocation(WorldClockItem item) {
        WorldClockItem.Location location = (WorldClockItem.Location) item;
        LinearTextBinding $this$bindLocation_u24lambda_u242 = this.binding;
        $this$bindLocation_u24lambda_u242.label.setText(location.getLocation());
        // A new listener is set on every bind and replaces the previous one. A recycled row
        // therefore reports the item it last showed, not an earlier one.
        View.OnClickListener listener = view -> this.onLocationClicked.invoke(item);
        $this$bindLocation_u24lambda_u242.root.setOnClickListener(listener);
    }
}
