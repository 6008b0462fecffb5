/*
 * Binds a MaterialCardView holding two text views, the minute digit and the minute word. bind
 * casts the given view to MaterialCardView, looks up both children by ID in order, and throws
 * NullPointerException naming the first one missing. On success it uses the card as root with kind
 * 0, so getRoot returns it as a MaterialCardView.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

public final class MinuteCardBinding implements androidx.viewbinding.ViewBinding {

    public final ViewGroup root;

    public final MaterialTextView textMinuteDigit;

    public final MaterialTextView textMinuteWord;

    public View secondaryView;
    // Selects which layout this binding wraps.
    public final int kind;

    public MinuteCardBinding(MaterialCardView rt, MaterialCardView ld, MaterialTextView td, MaterialTextView tw) {
        this.kind = 0;
        this.root = rt;
        this.textMinuteDigit = td;
        this.textMinuteWord = tw;
    }

    public static MinuteCardBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException.
        MaterialCardView cardView = (MaterialCardView) rootView;
        MaterialTextView td = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.text_minute_digit);
        if (td != null) {
            // Looked up only after the digit view is found, so when both are missing the exception
            // names text_minute_digit.
            MaterialTextView tw = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.text_minute_word);
            if (tw != null) {
                return new MinuteCardBinding(cardView, cardView, td, tw);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_minute_word)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_minute_digit)));
    }

    @Override // p2.a_2
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (MaterialCardView) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
