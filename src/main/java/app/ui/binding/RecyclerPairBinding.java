package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two RecyclerViews; b() returns rv1 as the root for every kind, and rv2 is never returned.
 */
public final class RecyclerPairBinding implements p2.a_2 {
    public final int kind;
    public final RecyclerView rv1;
    public final RecyclerView rv2;

    public RecyclerPairBinding(RecyclerView rv1, RecyclerView rv2, int kind) {
        this.kind = kind;
        this.rv1 = rv1;
        this.rv2 = rv2;
    }

    @Override // p2.a_2
    public final View b() {
        switch (this.kind) {
            default:
                return this.rv1;
        }
    }
}
