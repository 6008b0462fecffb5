/*
 * Provides one shared Function1 that inflates the fragment_initial layout from a given
 * LayoutInflater and wraps its root in a ViewCaster. The superclass arguments describe the
 * referenced function: arity 1, owner class, name and signature.
 */
package app.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elriro.stopwatch.R;

import app.view.ViewCaster;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentInitialInflater extends FunctionReferenceImpl implements Function1 {
    public static final FragmentInitialInflater INFLATER = new FragmentInitialInflater(1, ViewCaster.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/initial/databinding/FragmentInitialBinding;", 0);

    public FragmentInitialInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating without a parent and without attaching returns the layout's own root, which
        // must be a FrameLayout or the cast below fails.
        View rootView = p0.inflate(R.layout.fragment_initial, (ViewGroup) null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ViewCaster(frameLayout, 0);
    }
}
