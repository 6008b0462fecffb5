/*
 * Gives TimerFragment a lazily built FragmentComponentManager and wraps its contexts. The first
 * onAttach, through either overload, builds a LayoutInflaterContextWrapper around the host context
 * and then fetches the generated component once, guarded by the injected flag. After that,
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code working through this
 * fragment sees the wrapper and not the raw host context. The default view model factory is also
 * passed through DelegatingViewModelFactory.forFragment, with the framework factory as its
 * fallback.
 */
package app.timer.coroutines2;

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
import com.elriro.stopwatch.feature.timer.TimerFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseTimerFragment extends BaseFragment implements GeneratedComponentManager {

    public LayoutInflaterContextWrapper componentContext;

    public boolean contextInjected;

    /**
     * Being volatile, and guarded by componentLock, lets generatedComponent use double-checked
     * locking, so concurrent callers create at most one manager.
     */
    public volatile FragmentComponentManager component;

    public final Object componentLock;

    public boolean injected;

    public BaseTimerFragment() {
        super(FragmentTimerBindingInflater.FACTORY);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextInjected false, this returns null. Once contextInjected
        // is true, the existing wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(context, this);
            // The flag is taken from the host context at the moment the wrapper is first built. It
            // never changes afterwards, because this block runs only while componentContext is
            // null.
            this.contextInjected = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads share this flag, so only the first one to run fetches the
        // component. The casts throw ClassCastException if the component is not a
        // TimerFragmentInjector or the subclass is not a TimerFragment.
        if (!injected) {
            injected = true;
            TimerFragmentInjector injector = (TimerFragmentInjector) generatedComponent();
            TimerFragment fragment = (TimerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext copies the inflater with the wrapper as its context, so views inflated
        // for this fragment get the wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentContext2 = this.componentContext;
        // An existing wrapper must resolve to this same activity. Attaching again to a different
        // activity makes checkState fail with the message shown.
        ResultUtils.checkState(componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            TimerFragmentInjector injector = (TimerFragmentInjector) generatedComponent();
            TimerFragment fragment = (TimerFragment) this;
            injector.getClass();
        }
    }
}
