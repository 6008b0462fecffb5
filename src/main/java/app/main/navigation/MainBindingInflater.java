/*
 * Builds the main fragment's view binding from a LayoutInflater. It inflates the main layout
 * without a parent, then looks up the bottom navigation, the nav host container and the toolbar in
 * that order, and wraps them with the root in a FragmentMainBinding. The singleton
 * BINDING_INFLATER is the function handed to the fragment base constructor.
 */
package app.main.navigation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elriro.stopwatch.R;

import databinding.FragmentMainBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * The arity of 1 and the name and signature strings describe FragmentMainBinding.inflate, the
     * method this function reference stands for.
     */
    public static final MainBindingInflater BINDING_INFLATER = new MainBindingInflater(1, FragmentMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elriro/stopwatch/feature/main/databinding/FragmentMainBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        int i;
        LayoutInflater inflater = (LayoutInflater) p0;

        Intrinsics.checkNotNullParameter(inflater, "p0");

        // Inflating with a null parent and attachToRoot false returns the layout's own root view.
        View root = inflater.inflate(R.layout.fragment_main, null, false);

        // i is reassigned before each lookup, so after a failed lookup it holds the id of the view
        // that was missing.
        i = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(root, i);
        if (bottomNavigation != null) {

            i = R.id.main_nav_host_fragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, i);
            if (navHostFragment != null) {

                i = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, i);
                if (toolbar != null) {
                    // The cast requires the layout's root to be a LinearLayoutCompat.
                    return new FragmentMainBinding((LinearLayoutCompat) root, bottomNavigation, navHostFragment, toolbar);
                }
            }
        }

        // Reached only when a lookup returns null. For example, a layout without a toolbar puts
        // the toolbar id's resource name in the exception.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public MainBindingInflater(int arity, Class clazz, String functionName, String signature, int flags) {
        super(arity, clazz, functionName, signature, flags);
    }
}
