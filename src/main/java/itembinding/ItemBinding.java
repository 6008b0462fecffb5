/*
 * Holds the views of a one-line empty-section row, set once in the constructor; getRoot and a()
 * both return the same root layout.
 */
package itembinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the one-line empty-section rows (list_item_no_running_timers: an image button;
 * list_item_no_world_clocks: an image) with their text. variant records the layout.
 */
public final class ItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * Typed as a plain View because the two layouts put different widgets here.
     */
    public final View actionView;
    public final MaterialTextView contentView;
    /**
     * Stored as given and not interpreted by this class.
     */
    public final int variant;

    public ItemBinding(LinearLayoutCompat root, View actionView, MaterialTextView contentView, int variant) {
        this.root = root;
        this.actionView = actionView;
        this.contentView = contentView;
        this.variant = variant;
    }

    /**
     * Same object as getRoot, but typed as LinearLayoutCompat.
     */
    public final LinearLayoutCompat a() {
        return this.root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
