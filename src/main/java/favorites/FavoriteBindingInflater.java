/*
 * Kotlin function object that inflates the favorites layout and wraps its required children in a
 * MainScreenBinding. FavoriteFragmentBase hands the shared INFLATER instance to BaseFragment,
 * which calls invoke with a LayoutInflater. Each child is looked up in a fixed order, and the
 * first one not found aborts the whole binding.
 */
package favorites;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import databinding.MainScreenBinding;

import kotlin.jvm.functions.Function1;

public final class FavoriteBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and signature values are reflective metadata for the function
     * reference; invoke does not read them.
     */
    public static final FavoriteBindingInflater INFLATER = new FavoriteBindingInflater(1, MainScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/favorites/databinding/FragmentFavoriteBinding;", 0);

    public FavoriteBindingInflater(int arity, Class owner, java.lang.String name, java.lang.String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        android.view.LayoutInflater layoutInflater = (android.view.LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent and without attaching, so the root view is returned detached
        // for the caller to place.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_favorite, null, false);
        // missingId is moved to each id just before its lookup, so when a lookup returns null the
        // exception names that exact view. For example, a layout lacking recycler_view reports
        // recycler_view even though fab and layout_filter were found.
        int missingId = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.fab);
        if (floatingActionButton != null) {
            missingId = R.id.layout_filter;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.layout_filter);
            if (linearLayoutCompat != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                    if (materialToolbar != null) {
                        missingId = R.id.txt_filter_count;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.txt_filter_count);
                        if (materialTextView != null) {
                            // The root is cast to CoordinatorLayout, so the layout's top element
                            // must be one.
                            return new MainScreenBinding((CoordinatorLayout) viewInflate, floatingActionButton, linearLayoutCompat, recyclerView, materialToolbar, materialTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
