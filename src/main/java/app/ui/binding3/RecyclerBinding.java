package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a LinearLayoutCompat that wraps a RecyclerView. The wrapper, not the list, is the root
 * view.
 */
public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat container;

    public RecyclerBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.container = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return getRootView();
    }

    /** The root, under the name the first commit gives it; getRoot hands on to it. */
    public final View getRootView() {
        return this.container;
    }
}
