/*
 * Keeps four final references, set once by the constructor, and exposes the LinearLayoutCompat
 * root through getRoot with its concrete type, so callers need no cast.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of fragment_main: the toolbar, the nested navigation host and the bottom navigation.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootView;
    @NonNull public final BottomNavigationView bottomNavigation;
    /**
     * This field is the container view itself. The fragment it hosts is not reachable through the
     * binding.
     */
    @NonNull public final FragmentContainerView mainNavHostFragment;
    @NonNull public final MaterialToolbar toolbar;

    /**
     * After the root, arguments follow the alphabetical order of the fields: bottom navigation,
     * then the host container, then the toolbar.
     */
    public FragmentMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomNavigationView bottomNavigation,
            @NonNull FragmentContainerView mainNavHostFragment, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.mainNavHostFragment = mainNavHostFragment;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
