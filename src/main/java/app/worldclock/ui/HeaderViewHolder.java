package app.worldclock.ui;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.list.LinearTextBinding;
import com.elriro.stopwatch.core.model.WorldClockItem;
import kotlin.jvm.internal.Intrinsics;
import list.ItemViewHolder;

/**
 * Row holder that shows one letter header in the world clock list.
 */
public final class HeaderViewHolder extends ItemViewHolder {
    public final LinearTextBinding binding;

    public HeaderViewHolder(LinearTextBinding binding) {
        // The super call rejects a null root, so a binding without a root fails at
        // once.
        super(binding.root);
        LinearLayoutCompat root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        // Throws ClassCastException if a non-Header item is bound to this holder.
        this.binding.label.setText(((WorldClockItem.Header) (WorldClockItem) item).getLetter());
    }
}
