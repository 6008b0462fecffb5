/*
 * Text watcher for a search field. After each edit it filters a SoundListAdapter's items by the
 * new text and swaps the clear button's icon. The target must be that adapter and the binding
 * holder must be a DialogDaldaNorBinding, because both are cast on every call.
 */
package producers;

import android.text.Editable;
import android.text.TextWatcher;

import app.search2.SoundFilter;
import app.search2.SoundListAdapter;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding;

/**
 * The alarm-sound picker's search field, split from explore.ExploreTextWatcher (its last kind):
 * filters the sound list by the text. Only afterTextChanged acts.
 */
public final class SoundSearchTextWatcher implements TextWatcher {
    public final Object binding;
    public final Object target;
    public final int kind;

    /**
     * The constructor takes the adapter first and the binding second, the reverse of the field
     * order above. Swapping the two arguments still compiles but throws ClassCastException on the
     * first edit.
     */
    public SoundSearchTextWatcher(Object obj, Object bindingHolder, int i) {
        this.kind = i;
        this.target = obj;
        this.binding = bindingHolder;
    }

    public final void afterTextChanged(Editable editable) {
        Object bindingHolder = this.binding;
        Object obj = this.target;
            // The search icon becomes a close icon once there is any text, and switches back when
            // the text is empty or null.
                SoundListAdapter soundListAdapter = (SoundListAdapter) obj;
                // Filtering is skipped while the adapter has no items; the icon still updates.
                if (!soundListAdapter.items.isEmpty()) {
                    ((SoundFilter) soundListAdapter.filter.getValue()).filter(editable);
                }
                ((DialogDaldaNorBinding) bindingHolder).searchClearButton.setImageResource(editable != null && editable.length() != 0 ? R.drawable.ic_close : R.drawable.ic_search);
                return;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
