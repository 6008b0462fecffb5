/*
 * Holds the views of an item layout: a ConstraintLayout root with an icon and a label. getRoot
 * returns that root through getRootView.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final MaterialTextView label;
    public final ConstraintLayout root;

    /**
     * The variant argument is accepted but never stored, so every value produces the same binding.
     */
    public ItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, int variant) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.label = materialTextView;
    }

    @Override
    public final View getRoot() {
        return getRootView();
    }

    /** The root, under the name the first commit gives it; getRoot hands on to it. */
    public final View getRootView() {
        return this.root;
    }
}
