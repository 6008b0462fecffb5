/*
 * Function reference that inflates the home fragment layout and wraps it in a RecyclerBinding. Its
 * single INSTANCE is passed to the super constructor in HomeFragmentBase.
 */
package app.home;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;
import app.ui.binding3.RecyclerBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FragmentHomeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FragmentHomeBindingInflater INSTANCE = new FragmentHomeBindingInflater(1, RecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/home/databinding/FragmentHomeBinding;", 0);

    public FragmentHomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and attachToRoot false, so no container's layout params are
        // applied at this point.
        View view = p0.inflate(R.layout.fragment_home, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        // A layout without recycler_view throws NullPointerException naming the missing id
        // resource, rather than returning a half-built binding.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view is cast to LinearLayoutCompat, so changing the root type of the layout
        // causes a ClassCastException here.
        return new RecyclerBinding((LinearLayoutCompat) view, recyclerView);
    }
}
