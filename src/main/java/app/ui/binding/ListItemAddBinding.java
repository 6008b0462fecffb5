/*
 * One binding class shared by several single-view layouts: primary and secondary hold views whose
 * concrete types depend on kind, and getRoot casts to the type for that kind. inflate builds the
 * list_item_add row for a RecyclerView, finds its ShapeableImageView child by ID, and stores the
 * FrameLayout root as secondary with kind 2. getRoot returns secondary only for kind 2 and primary
 * for every other kind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

public final class ListItemAddBinding implements androidx.viewbinding.ViewBinding {
    // Selects which layout this binding wraps; kind 2 is list_item_add.
    public final int kind;
    public final View primary;
    public final View secondary;

    public ListItemAddBinding(View primary, View secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ListItemAddBinding(FrameLayout root, ShapeableImageView cardViewZalsaTix) {
        this.kind = 2;
        this.secondary = root;
        this.primary = cardViewZalsaTix;
    }

    public static ListItemAddBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing false leaves the view unattached, because the RecyclerView adds item views
        // itself; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.list_item_add, parent, false);
        ShapeableImageView cardViewZalsaTix = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.card_view_quick_timer);
        if (cardViewZalsaTix != null) {
            return new ListItemAddBinding((FrameLayout) root, cardViewZalsaTix);
        }
        // Reached only when the child lookup returns null; the message carries the resource name
        // of card_view_quick_timer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.card_view_quick_timer)));
    }

    @Override // p2.a_2
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (ShapeableImageView) this.primary;
            case 1:
                return (FragmentContainerView) this.primary;
            case 2:
                return (FrameLayout) this.secondary;
            default:
                return (MaterialTextView) this.primary;
        }
    }
}
