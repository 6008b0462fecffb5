/*
 * Binds a section header with a "see all" button. The header text is formatted into the text view,
 * and the button is labeled, wired to the callback given at construction and made visible. The
 * constructor rejects a null callback.
 */
package app.home2;

import androidx.appcompat.widget.LinearLayoutCompat;

import ui.listheader.ListHeaderBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HomeItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import list.ItemViewHolder;

import text.TextFormatter;

public final class HeaderWithButtonViewHolder extends ItemViewHolder {
    public static final int ZERO = 0;
    public final ListHeaderBinding binding;
    public final Function0 onSeeAllButtonClicked;

    public HeaderWithButtonViewHolder(ListHeaderBinding binding, Function0 onSeeAllButtonClicked) {
        super(binding.getRootLayout());
        Intrinsics.checkNotNullParameter(onSeeAllButtonClicked, "onSeeAllButtonClicked");
        this.binding = binding;
        this.onSeeAllButtonClicked = onSeeAllButtonClicked;
    }

    @Override
    public void bind(Object item) {
        HomeItem.HeaderWithButton model = (HomeItem.HeaderWithButton) (HomeItem) item;
        ListHeaderBinding binding = this.binding;
        ((MaterialTextView) binding.secondaryView).setText(TextFormatter.format(model.getHeader()));
        MaterialButton button = (MaterialButton) binding.primaryView;
        // The label is set from a string resource on each bind rather than taken from the model,
        // so every header of this type shows the same text.
        button.setText(R.string.see_all);
        // The listener reads nothing from the model, so every click runs the same
        // onSeeAllButtonClicked whichever header was bound. It is replaced on each bind.
        button.setOnClickListener(v -> this.onSeeAllButtonClicked.invoke());
        // 0 is View.VISIBLE. It is set explicitly on every bind rather than relying on the
        // button's state in the layout.
        button.setVisibility(0);
    }
}
