/*
 * Keeps a counter label in step with an edited text field by writing the current length over 30
 * after every change, for example "12/30". The before and on-change callbacks do nothing.
 */
package app.favorite.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public final class CharacterCounterWatcher implements TextWatcher {
    public final int $decorRequest;
    public final TextView counter;

    public CharacterCounterWatcher(MaterialTextView materialTextView, int i) {
        this.$decorRequest = i;
        this.counter = materialTextView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.$decorRequest;
        TextView textView = this.counter;
        switch (i) {
            case 0:
                // Both branches write the same text, so the int given at construction does not
                // change the output. A null editable counts as 0 and shows "0/30".
                textView.setText((editable != null ? editable.length() : 0) + "/30");
                return;
            default:
                textView.setText((editable != null ? editable.length() : 0) + "/30");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
