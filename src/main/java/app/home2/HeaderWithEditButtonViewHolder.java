/*
 * Binds a section header whose button toggles edit mode. The formatted header text goes into the
 * text view. The button shows cancel while the model is in edit mode and edit otherwise. Its click
 * goes to a ClickDispatcher built with code 7, this holder and the model, alongside the
 * one-argument onButtonClicked callback kept from construction.
 */
package app.home2;

import androidx.appcompat.widget.LinearLayoutCompat;

import ui.listheader.ListHeaderBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HomeItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import list.ItemViewHolder;

import text.TextFormatter;

public final class HeaderWithEditButtonViewHolder extends ItemViewHolder {
    public static final int ZERO = 0;
    public final ListHeaderBinding binding;
    public final Function1 onButtonClicked;

    public HeaderWithEditButtonViewHolder(ListHeaderBinding binding, Function1 onButtonClicked) {
        super(binding.getRootLayout());
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        this.binding = binding;
        this.onButtonClicked = onButtonClicked;
    }

    @Override
    public void bind(Object item) {
        HomeItem.HeaderWithEditButton model = (HomeItem.HeaderWithEditButton) (HomeItem) item;
        ListHeaderBinding binding = this.binding;
        ((MaterialTextView) binding.secondaryView).setText(TextFormatter.format(model.getHeader()));
        // The label follows the model's state: inEditMode true gives R.string.cancel and false
        // gives R.string.edit. The label only flips when the header is bound again with the new
        // state.
        int language = model.getInEditMode() ? R.string.cancel : R.string.edit;
        MaterialButton button = (MaterialButton) binding.primaryView;
        button.setText(language);
        // A new dispatcher is made on every bind so it holds the model just bound, not an earlier
        // one.
        button.setOnClickListener(new ClickDispatcher(7, this, model));
        // 0 is View.VISIBLE, set on each bind so the button always appears for this header type.
        button.setVisibility(0);
    }
}
