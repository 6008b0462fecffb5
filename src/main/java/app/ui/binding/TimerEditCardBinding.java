/*
 * Holds the root view of a timer editing card with its card, text input, title and subtitle;
 * getRoot returns that root unchanged. The three constructors take the same five views in
 * different parameter orders. Which constructor is called therefore fixes how arguments map to
 * fields, and each one assigns every field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class TimerEditCardBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    public final MaterialCardView card;

    public final TextInputEditText input;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    public TimerEditCardBinding(View root, MaterialCardView card, TextInputEditText input, MaterialTextView title, MaterialTextView subtitle) {
        this.root = root;
        this.card = card;
        this.input = input;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // p2.a_2
    public final View getRoot() {
        return this.root;
    }

    /**
     * The overload is picked by argument types: here title comes before input, and in the next
     * constructor title comes before card.
     */
    public TimerEditCardBinding(View root, MaterialCardView card, MaterialTextView title, TextInputEditText input, MaterialTextView subtitle) {
        this.root = root;
        this.card = card;
        this.title = title;
        this.input = input;
        this.subtitle = subtitle;
    }

    public TimerEditCardBinding(View root, MaterialTextView title, MaterialCardView card, TextInputEditText input, MaterialTextView subtitle) {
        this.root = root;
        this.title = title;
        this.card = card;
        this.input = input;
        this.subtitle = subtitle;
    }
}
