/*
 * View binding for a row with an icon, a button view, a title and a subtitle, where kind records
 * which root layout type is held. The five-argument constructor fixes kind 2 around a FrameLayout
 * and a MaterialButton. The six-argument one takes a ConstraintLayout and the caller's kind.
 * getRoot casts root back according to that kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConstraintItemBinding implements androidx.viewbinding.ViewBinding {

    public final ViewGroup root;

    public final AppCompatImageView icon;

    public final View button;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;
    // Kinds 0 and 1 wrap a ConstraintLayout root, any other kind a FrameLayout.
    public final int kind;

    public ConstraintItemBinding(FrameLayout rt, MaterialButton cb, AppCompatImageView og, MaterialTextView td, MaterialTextView tr) {
        // Fixed at 2 so that getRoot takes the default branch and returns root as a FrameLayout.
        this.kind = 2;
        this.root = rt;
        this.button = cb;
        this.icon = og;
        this.title = td;
        this.subtitle = tr;
    }

    /**
     * The kind passed here must be 0 or 1; any other value sends getRoot to the FrameLayout cast,
     * which throws ClassCastException on a ConstraintLayout.
     */
    public ConstraintItemBinding(ConstraintLayout root, AppCompatImageView icon, View button, MaterialTextView title, MaterialTextView subtitle, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // p2.a_2
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
            case 1:
                switch (this.kind) {
                    case 0:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
            default:
                return (FrameLayout) this.root;
        }
    }
}
