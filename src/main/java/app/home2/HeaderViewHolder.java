/*
 * Binds a plain section header. The HomeItem.Header text is run through TextFormatter into the
 * secondary text view, and the layout's button is hidden.
 */
package app.home2;

import androidx.appcompat.widget.LinearLayoutCompat;

import ui.listheader.ListHeaderBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.core.model.HomeItem;

import kotlin.jvm.internal.Intrinsics;

import list.ItemViewHolder;

import text.TextFormatter;

public final class HeaderViewHolder extends ItemViewHolder {
    public final ListHeaderBinding binding;

    public HeaderViewHolder(ListHeaderBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        HomeItem.Header model = (HomeItem.Header) (HomeItem) item;
        ((MaterialTextView) this.binding.secondaryView).setText(TextFormatter.format(model.getHeader()));
        MaterialButton button = (MaterialButton) this.binding.primaryView;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        // This header type offers no action, so the shared header layout's button is set to 8,
        // View.GONE. It is hidden on each bind and takes no space.
        button.setVisibility(8);
    }
}
