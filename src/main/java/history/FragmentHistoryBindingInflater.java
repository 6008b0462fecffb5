/*
 * A function object that inflates the history screen layout and returns a RecyclerBinding over its
 * root and its recycler view. It extends FunctionReferenceImpl so it can stand in as a reference
 * to an inflate function that takes a LayoutInflater. The shared inflateFunction instance is the
 * one to pass wherever a Function1 from inflater to binding is expected.
 */
package history;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.RecyclerBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentHistoryBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FragmentHistoryBindingInflater inflateFunction = new FragmentHistoryBindingInflater(1, RecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/history/databinding/FragmentHistoryBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and not attached, so the root comes back detached.
        View inflate = p0.inflate(R.layout.fragment_history, (ViewGroup) null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        // The recycler view is required; if it is absent, the thrown message names the resource of
        // the missing id.
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast means the layout's root must be a LinearLayoutCompat.
        return new RecyclerBinding((LinearLayoutCompat) inflate, recyclerView);
    }

    public FragmentHistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
