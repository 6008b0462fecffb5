/*
 * Holds a LinearLayoutCompat root together with a ShapeableImageView and a RecyclerView, each
 * fixed in the constructor, and returns the root from getRoot.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final ShapeableImageView imageView;

    public final RecyclerView recyclerView;

    public ListHeaderBinding(LinearLayoutCompat linearLayoutCompat, ShapeableImageView shapeableImageView, RecyclerView recyclerView) {
        this.rootView = linearLayoutCompat;
        this.imageView = shapeableImageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates fragment_expired_timers (the binding's inflate, as ExpiredTimersBindingFactory names it). */
    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater) {
        // Casts whatever ExpiredTimersBindingFactory.INFLATER returns for this inflater. If that
        // result is not a ListHeaderBinding, the cast throws ClassCastException.
        return (ListHeaderBinding) app.timers.expired.ExpiredTimersBindingFactory.INFLATER.invoke(inflater);
    }
}
