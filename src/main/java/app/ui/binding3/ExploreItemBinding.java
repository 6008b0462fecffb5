/*
 * Plain holder for the views of one removable explore card. Every field is final and is set once
 * by the constructor, so the holder always points at the views it was built with. getRoot hands
 * back the root FrameLayout, which is what the code using ViewBinding attaches to or measures.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of card_view_explore_removable_item: the card (root), its edit and remove icons, the
 * illustration, the coloured strip and the two texts.
 */
public final class ExploreItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final AppCompatImageView editView;
    public final AppCompatImageView imageView;
    /**
     * The remove icon is a ShapeableImageView, unlike the edit icon, so only it can take a shape
     * appearance such as rounded corners.
     */
    public final ShapeableImageView removeView;
    public final LinearLayout backgroundView;
    public final MaterialTextView durationText;
    public final MaterialTextView titleText;

    /**
     * Stores each view exactly as given; no argument is checked for null, so a missing view only
     * shows up when its field is used.
     */
    public ExploreItemBinding(FrameLayout root, FrameLayout container, AppCompatImageView editView, AppCompatImageView imageView, ShapeableImageView removeView, LinearLayout backgroundView, MaterialTextView durationText, MaterialTextView titleText) {
        this.root = root;
        this.container = container;
        this.editView = editView;
        this.imageView = imageView;
        this.removeView = removeView;
        this.backgroundView = backgroundView;
        this.durationText = durationText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        // Returns the same instance as the root field.
        return this.root;
    }
}
