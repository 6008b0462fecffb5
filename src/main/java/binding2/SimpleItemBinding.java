/*
 * Holds the single text view of a simple list row together with its constraint layout root, which
 * getRoot returns to whoever inflates the row.
 */
package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SimpleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView textView;

    public SimpleItemBinding(ConstraintLayout root, MaterialTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override // binding.BindingHolder
    public final View getRoot() {
        return this.root;
    }
}
