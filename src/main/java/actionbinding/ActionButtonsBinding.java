/*
 * Holds the views of one inflated action row so callers reach the add image and the reset text
 * directly instead of looking them up. getRoot hands back the row's ConstraintLayout for
 * attaching.
 */
package actionbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the empty quick-timers and explore rows: the "add" image (primaryButton) and the
 * "reset defaults" text (secondaryButton). variant records the layout (0 explore, 1 quick timers).
 */
public final class ActionButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView primaryButton;
    public final MaterialTextView secondaryButton;
    public final int variant;

    public ActionButtonsBinding(ConstraintLayout root, AppCompatImageView primaryButton, MaterialTextView secondaryButton, int variant) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.variant = variant;
    }

    /**
     * Returns the root stored at construction unchanged, so the binding always refers to the
     * layout it was built with.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
