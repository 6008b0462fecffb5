/*
 * Wraps a single view as a ViewBinding whose getRoot casts it according to type: 0 casts to
 * FrameLayout, 1 to MaterialRadioButton, and any other value to Chip.
 */
package app.view;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewCaster implements androidx.viewbinding.ViewBinding {

    public final int type;
    public final View view;

    public ViewCaster(View view, int type) {
        this.type = type;
        this.view = view;
    }

    // Returns the root view cast to the type of the bound layout.
    @Override
    public final View getRoot() {
        switch (type) {
            case 0: {
                return (FrameLayout) view;
            }

            case 1: {
                return (MaterialRadioButton) view;
            }
        }

        // A view of the wrong kind is not detected in the constructor; it throws
        // ClassCastException on the first getRoot call.
        return (Chip) view;
    }
}
