/*
 * Inflater for the expired-timers dialog layout, held as a single function reference. invoke
 * inflates R.layout.fragment_expired_timers with no parent and requires the close button, header
 * text and recycler view to exist. It returns a ListHeaderBinding of the root, the close view and
 * the recycler view. A missing view stops it with an exception naming that view.
 */
package app.timers.expired;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding2.ListHeaderBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredTimersBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance that the no-argument ExpiredTimersFragmentBase constructor passes as its
     * binding inflater.
     */
    public static final ExpiredTimersBindingFactory INFLATER;

    static {
        ExpiredTimersBindingFactory bindingFactory;
        bindingFactory = new ExpiredTimersBindingFactory(1, ListHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/expired/timers/databinding/FragmentExpiredTimersBinding;", 0);
        INFLATER = bindingFactory;
    }

    public ExpiredTimersBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // id is updated before each lookup, so after a failed one it holds the id of the first
        // view that was not found.
        int id;
        View build;
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent and not attached, so the root's layout parameters from the XML
        // are not applied here.
        build = layoutInflater.inflate(R.layout.fragment_expired_timers, null, false);
        id = R.id.close;
        ShapeableImageView imageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(build, R.id.close);
        if (imageView != null) {
            id = R.id.header_text_view;
            MaterialTextView textView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(build, R.id.header_text_view);
            if (textView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(build, R.id.recycler_view);

                if (recyclerView != null) {
                    // The root view must be a LinearLayoutCompat; any other root type throws
                    // ClassCastException.
                    return new ListHeaderBinding((LinearLayoutCompat) build, imageView, recyclerView);
                }
            }
        }

        // getResourceName gives the full name for the message, in the form
        // package:id/recycler_view.
        String name = build.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
