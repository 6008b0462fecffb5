/*
 * Shows the placeholder row for a history list with no entries: bind casts the item and passes it
 * to bindEmpty, which fills the reused layout with a fixed icon and two fixed strings.
 */
package history2;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ConstraintItemBinding;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.HistoryItem;

import list.ItemViewHolder;

public final class EmptyViewHolder extends ItemViewHolder {
    public final ConstraintItemBinding binding;

    public EmptyViewHolder(ConstraintItemBinding constraintItemBinding) {
        super((ConstraintLayout) constraintItemBinding.root);
        this.binding = constraintItemBinding;
    }

    @Override // list.ItemViewHolder
    public final void bind(Object obj) {
        bindEmpty((HistoryItem) obj);
    }

    /**
     * The item is never read, so every empty row looks the same whatever item is bound.
     */
    public final void bindEmpty(HistoryItem historyItem) {
        ConstraintItemBinding constraintItemBinding = this.binding;
        ImageView imageView = constraintItemBinding.icon;
        imageView.setImageResource(R.drawable.ic_no_favourites);
        constraintItemBinding.subtitle.setText(R.string.no_histories_title);
        constraintItemBinding.title.setText(R.string.no_histories_description);
    }
}
