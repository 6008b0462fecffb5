/*
 * Pairs a root container with an optional list; getRoot returns the container whether or not a
 * list was supplied.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat root;

    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    public final RecyclerView list;

    public RecyclerBinding(
            @NonNull LinearLayoutCompat root,
            @Nullable RecyclerView list
    ) {
        this . root = root ;
        this . list = list ;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
