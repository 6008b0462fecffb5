/*
 * Binds a LinearLayoutCompat root with a single MaterialTextView label, and getRoot returns that
 * root whatever kind was passed in.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class LinearTextBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat root;

    public final MaterialTextView label;

    public LinearTextBinding(LinearLayoutCompat root, MaterialTextView label, int kind) {
        this.root = root;
        this.label = label;
    }

    @Override // p2.a_2
    public final View getRoot() {
        return this.root;
    }
}
