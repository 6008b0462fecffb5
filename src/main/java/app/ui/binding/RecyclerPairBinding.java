package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row RecyclerView twice (the root and the list); getRoot() returns first for every kind.
 */
public final class RecyclerPairBinding implements androidx.viewbinding.ViewBinding {
    public final int kind;
    public final RecyclerView first;
    public final RecyclerView second;

    public RecyclerPairBinding(RecyclerView rv1, RecyclerView rv2, int kind) {
        this.kind = kind;
        this.first = rv1;
        this.second = rv2;
    }

    @Override // p2.a_2
    public final View getRoot() {
        switch (this.kind) {
            default:
                return this.first;
        }
    }
}
