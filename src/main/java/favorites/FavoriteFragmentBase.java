/*
 * Base fragment for the favorites screen that wires Hilt dependency injection around BaseFragment
 * and the favorites view binding. It lazily wraps the fragment's context in a
 * LayoutInflaterContextWrapper, builds the component once under a lock, and injects only on the
 * first onAttach. Inflaters and view model factories are routed through the wrapper and
 * DelegatingViewModelFactory.
 */
package favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.BaseFragment;

import com.elriro.stopwatch.feature.favorites.FavoriteFragment;

public abstract class FavoriteFragmentBase extends BaseFragment<databinding.MainScreenBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    public app.di2.LayoutInflaterContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile app.di2.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FavoriteFragmentBase() {
        super(FavoriteBindingInflater.INFLATER);
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper and the disableGetContext value read along
        // with it.
        if (this.componentManager == null) {
            this.componentManager = new app.di2.LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableGetContext = app.flow.ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // lf.b_2
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked read skip the lock once
        // set, and the second check inside the lock stops two threads from both creating a
        // manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new app.di2.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while the fragment has no base context and disableGetContext is false;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper context, so views inflated for this fragment see the
        // wrapper instead of the plain context.
        return layoutInflater.cloneInContext(new app.di2.LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.di2.LayoutInflaterContextWrapper currentManager = this.componentManager;
        // A second attach must find the same activity behind the existing wrapper, or checkState
        // fails with this message.
        app.flow.ResultUtils.checkState(currentManager == null || app.di2.FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag limits injection to the first call of either onAttach overload.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FavoriteFragmentInjector injector = (FavoriteFragmentInjector) generatedComponent();
        FavoriteFragment fragment = (FavoriteFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FavoriteFragmentInjector injector = (FavoriteFragmentInjector) generatedComponent();
        FavoriteFragment fragment = (FavoriteFragment) this;
        injector.getClass();
    }
}
