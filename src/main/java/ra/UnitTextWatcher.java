/*
 * Handles each finished edit of a TimeUnitView's text. It parses the text as an Int, writes the
 * result to the view's time when it differs, and only then notifies the view's listener. The
 * before and during callbacks do nothing.
 */
package ra;

import android.text.Editable;
import android.text.TextWatcher;

import com.elriro.stopwatch.core.common.android.view.TimeUnitView;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Watches a time card's input: a typed number other than the stored one is stored in the card
 * and passed to the card's time listener (0 when blank or not a number).
 */
public final class UnitTextWatcher implements TextWatcher {
    public final TimeUnitView view;
    public final int kind;

    public UnitTextWatcher(TimeUnitView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Blank text, non-numeric text and numbers beyond the Int range all parse to null. For
        // example, "07" gives 7 and "" gives null.
        Integer value = StringsKt.toIntOrNull(String.valueOf(editable));
        // Text the card sets itself (the stored time shown again) is no change.
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, this.view.time)) {
            return;
        }
        // A null result is stored in time as null but reported to the listener as 0.
        this.view.time = value;
        Function1 listener = this.view.onTimeChangedListener;
        // With no listener set, the new value is stored silently.
        if (listener != null) {
            listener.invoke(value != null ? value : 0);
        }
    }
}
