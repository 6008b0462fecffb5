/*
 * Dialog-fragment base that wires in dependency injection. It lazily builds a
 * FragmentComponentManager for generatedComponent, wraps the fragment's context and layout
 * inflater in a LayoutInflaterContextWrapper, and fetches the component once on attach.
 * initComponentManager must run before the wrapper is read, so getContext and both onAttach
 * overloads call it first. The dialog view is inflated through TimerDurationBindingFactory, which
 * is handed to the base class.
 */
package timer.duration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;
import app.ui.callbacks.BaseDialogFragment;

import com.elriro.stopwatch.feature.timer.duration.TimerDurationDialogFragment;

public abstract class BaseTimerDurationDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public boolean injected;
    public final Object lock = new Object();
    public boolean injectedFlag = false;
    public LayoutInflaterContextWrapper componentManager;

    public BaseTimerDurationDialogFragment() {
        super(TimerDurationBindingFactory.INSTANCE);
    }


    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Builds the manager at most once; the second null check inside the lock stops two threads
        // that both saw null from each creating a manager.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no base context, so unless injected was set earlier this returns
        // null rather than a wrapper around a missing context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed along to DelegatingViewModelFactory.forFragment, which
        // returns the factory actually used.
        return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Runs only once; later calls keep the first wrapper, and injected records what
        // ResultUtils.isHiltContext reports for the base context.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.injected = ResultUtils.isHiltContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // injectedFlag limits the component lookup to the first attach, whichever onAttach
        // overload runs.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            TimerDurationFragmentComponent component = (TimerDurationFragmentComponent) generatedComponent();
            TimerDurationDialogFragment timerDurationDialogFragment = (TimerDurationDialogFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the returned clone see the wrapped context instead of the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails with the given message.
        ResultUtils.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            TimerDurationFragmentComponent component = (TimerDurationFragmentComponent) generatedComponent();
            TimerDurationDialogFragment timerDurationDialogFragment = (TimerDurationDialogFragment) this;
            component.getClass();
        }
    }
}
