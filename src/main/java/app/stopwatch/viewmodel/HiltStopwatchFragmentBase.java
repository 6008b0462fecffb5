/*
 * Supplies the stopwatch fragment's dependency-injection plumbing: a lazily built component, a
 * wrapped Context and LayoutInflater, and a view-model factory that delegates to the default one.
 * The binding inflater goes to the base fragment at construction. On attach, the context wrapper
 * is made once and injection runs at most once, guarded by the injected flag, whichever onAttach
 * overload comes first. The Activity overload also checks that a re-attach uses the same activity.
 */
package app.stopwatch.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

import app.ui.callbacks.BaseFragment;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.FragmentStopwatchBinding;
import viewmodel.DelegatingViewModelFactory;

public abstract class HiltStopwatchFragmentBase extends BaseFragment<FragmentStopwatchBinding> implements GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager around the host context and then reused. getContext
     * returns this wrapper instead of the raw host context.
     */
    public LayoutInflaterContextWrapper componentManager;

    public boolean disableGetContext;

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock;

    public boolean injected;

    public HiltStopwatchFragmentBase() {
        super(FragmentStopwatchBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once a manager exists, and the second test under
        // componentLock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            Object object = this.componentLock;

            synchronized (object) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final Context getContext() {
        // With no host context this returns null unless disableGetContext is set. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new LayoutInflaterContextWrapper(context, this);
            // Read from the same host context when the wrapper is first made, and never refreshed
            // afterwards.
            this.disableGetContext = ResultUtils.isGetContextFixDisabled(super.getContext());
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // androidx calls onAttach(Activity) from inside onAttach(Context), so both overloads run
        // during one attach. This flag limits injection to the first of them.
        if (!this.injected) {
            this.injected = true;
            StopwatchFragmentInjector injector = (StopwatchFragmentInjector) this.generatedComponent();
            StopwatchFragment fragment = (StopwatchFragment) this;
            // fails with a NullPointerException if the component is missing
            injector.getClass();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a new inflater bound to a wrapper around the original one, so the inflater from
        // super stays unchanged.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = this.componentManager;
        boolean sameActivity;
        // On a first attach no wrapper exists yet, so the check passes. Later it is false only
        // when the wrapper's activity differs from the new one.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        ResultUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            StopwatchFragmentInjector injector = (StopwatchFragmentInjector) this.generatedComponent();
            StopwatchFragment fragment = (StopwatchFragment) this;
            // fails with a NullPointerException if the component is missing
            injector.getClass();
        }

    }
}
