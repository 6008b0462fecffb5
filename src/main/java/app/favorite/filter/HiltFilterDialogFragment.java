package app.favorite.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.BaseFragment;

import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import jf.l_2;

/**
 * Fragment base that builds its injection component lazily and wraps the context so injected views
 * resolve against this fragment.
 */
public abstract class HiltFilterDialogFragment extends BaseFragment implements lf.b_2 {

    public volatile jf.g_2 component;
    public final Object componentLock = new Object();
    public l_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;


    public HiltFilterDialogFragment() {
        super(SheetFilterInflater.inflaterInstance);
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets the unsynchronized first read skip the
        // lock once the component exists.
        if (this.component == null) {

            synchronized (this.componentLock) {

                if (this.component == null) {
                    this.component = new jf.g_2(this);
                }
            }
        }

        return this.component.d();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the flag set in initializeComponentContext
        // says to fall through.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();


            return this.componentManager;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Creates the wrapped context only once, so later attaches reuse the same wrapper.
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);


            this.disableGetContextFix = pa.e_2.V(super.getContext());
        }
    }




    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        // Injection runs at most once per instance, even if both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;

            FilterDialogFragment_GeneratedInjector injector = (FilterDialogFragment_GeneratedInjector) d();
            FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this;
            injector.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragmentContextWrapper = super.onGetLayoutInflater(bundle);


        // Clones the inflater around a wrapper so views inflated by this fragment see the wrapped
        // context.
        return fragmentContextWrapper.cloneInContext(new l_2(fragmentContextWrapper, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContext = this.componentManager;


        // Rejects a second attach to a different activity, because the wrapper stays bound to the
        // first context.
        boolean state = componentContext == null || jf.g_2.b(componentContext) == activity;
        pa.e_2.m(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;

            FilterDialogFragment_GeneratedInjector injector = (FilterDialogFragment_GeneratedInjector) d();
            FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this;
            injector.getClass();
        }
    }
}
