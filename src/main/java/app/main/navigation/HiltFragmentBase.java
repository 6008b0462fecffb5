/*
 * Base for the main fragment that supplies a dependency-injection component and a wrapped Context.
 * The component is created lazily and at most once, and the Context wrapper is built the first
 * time it is needed. Both attach callbacks fetch the component on the first attach only, guarded
 * by the injected flag. onGetLayoutInflater returns a clone of the inflater whose context is a
 * LayoutInflaterContextWrapper around it, and the constructor hands the main layout binder to
 * BaseFragment.
 */
package app.main.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;
import app.ui.callbacks.BaseFragment;

import viewmodel.DelegatingViewModelFactory;
import com.elriro.stopwatch.feature.main.MainFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built once by initComponentManager and returned by getContext. onAttach(Activity) compares
     * this wrapper's activity with the one now attaching.
     */
    public LayoutInflaterContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Declared volatile so the unsynchronized first check in generatedComponent sees a fully
     * assigned reference.
     */
    public volatile FragmentComponentManager component;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        super(MainBindingInflater.BINDING_INFLATER);
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and the flag unset, there is nothing to wrap, so
        // null is returned just as Fragment.getContext would.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Runs its body at most once per fragment instance; later calls keep the first wrapper
        // even if the host context changes.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = new LayoutInflaterContextWrapper(parentContext, this);
            // The flag is read from the same host context. When it is true, getContext keeps
            // returning the wrapper even after super.getContext() becomes null.
            contextReady = ResultUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The injection step runs only on the first attach, because the flag is set before the
        // component is fetched.
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException if the component or this fragment is not of the
            // expected type.
            MainFragmentInjector injector = (MainFragmentInjector) generatedComponent();
            MainFragment mainFragment = (MainFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment would be re-attached to a different activity.
        LayoutInflaterContextWrapper wrapper = componentManager;
        // Throws with this message when an existing wrapper's activity differs from the activity
        // now attaching.
        ResultUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;
            MainFragmentInjector injector = (MainFragmentInjector) generatedComponent();
            MainFragment mainFragment = (MainFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

}
