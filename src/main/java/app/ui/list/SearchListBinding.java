/*
 * Groups a ConstraintLayout root with a text input, two image icons and a RecyclerView, and
 * getRoot returns the root.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchListBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final TextInputEditText searchInput;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final RecyclerView recyclerView;

    /**
     * The input arrives as textInputEditText and is stored as searchInput; leadingIcon and
     * trailingIcon have the same type, so swapping them at a call site still compiles.
     */
    public SearchListBinding(ConstraintLayout root, TextInputEditText textInputEditText, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, RecyclerView recyclerView) {
        this.root = root;
        this.searchInput = textInputEditText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.recyclerView = recyclerView;
    }

    @Override // p2.a_2
    public final View getRoot() {
        return this.root;
    }
}
