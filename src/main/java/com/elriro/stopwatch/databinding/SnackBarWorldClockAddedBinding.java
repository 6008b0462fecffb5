/*
 * Inflates snack_bar_world_clock_added with no parent and looks up its close icon and its location
 * text under the new root. If either view is absent, it fails with that view's resource name.
 * Otherwise the caller gets the ConstraintLayout root to place wherever the message is shown, plus
 * direct fields for the two views it fills or wires.
 */
package com.elriro.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elriro.stopwatch.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of snack_bar_world_clock_added: the "world clock added" message with its city and
 * a close button.
 */
public final class SnackBarWorldClockAddedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageViewClose;
    public final MaterialTextView textViewLocation;

    public SnackBarWorldClockAddedBinding(ConstraintLayout root, AppCompatImageView imageViewClose, MaterialTextView textViewLocation) {
        this.root = root;
        this.imageViewClose = imageViewClose;
        this.textViewLocation = textViewLocation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static SnackBarWorldClockAddedBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout parameters from the XML are not applied here, so
        // the code that adds the root decides them.
        View root = inflater.inflate(R.layout.snack_bar_world_clock_added, null, false);
        int id = R.id.image_view_close;
        AppCompatImageView imageViewClose = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (imageViewClose != null) {
            id = R.id.text_view_location;
            MaterialTextView textViewLocation = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (textViewLocation != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // fails here with a ClassCastException.
                return new SnackBarWorldClockAddedBinding((ConstraintLayout) root, imageViewClose, textViewLocation);
            }
        }
        // id keeps the last ID looked up, so the message names whichever required view was missing
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
