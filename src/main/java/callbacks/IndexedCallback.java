/*
 * Popup-menu listener that copies the clicked item's title into the add-favourite dialog's
 * end-sound text. target must be an AddFavoriteDialogFragment or the cast throws; kind is stored
 * but never read here.
 */
package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment;

import databinding.DialogAddFavoriteBinding;

/**
 * The add-favourite dialog's end-sound menu (kind 26): the picked sound's name is shown in the
 * end-sound field.
 */
public final class IndexedCallback implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AddFavoriteDialogFragment fragment = (AddFavoriteDialogFragment) this.target;
        ((DialogAddFavoriteBinding) fragment.getBinding()).endSoundText.setText(item.getTitle());
        // true tells PopupMenu that the click has been handled.
        return true;
    }
}
