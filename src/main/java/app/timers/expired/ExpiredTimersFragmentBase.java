/*
 * Injection base for the expired-timers dialog fragment. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater in
 * LayoutInflaterContextWrapper, and runs its injection step once, on the first onAttach. Both
 * onAttach overloads run the same guarded steps, so whichever runs first does the work and the
 * other finds it done.
 */
package app.timers.expired;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;
import app.ui.callbacks.BaseDialogFragment;

import com.elriro.stopwatch.feature.expired.timers.ExpiredTimersDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ExpiredTimersFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Set on the first attach, so the injection step never runs twice, even though both onAttach
     * overloads reach it.
     */
    public boolean injectedOnAttach = false;
    public final Object lock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    /**
     * volatile, so a thread that sees a non-null manager in the unlocked check also sees it fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check under the lock stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context and contextInjected is false. In every
        // other case it returns the wrapped component context, creating it on first use.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Uses the shared ExpiredTimersBindingFactory instance as the binding inflater.
     */
    public ExpiredTimersFragmentBase() {
        super(ExpiredTimersBindingFactory.INFLATER);
    }

    /** The dialog hands in its binding's inflate function, which is ExpiredTimersBindingFactory's. */
    public ExpiredTimersFragmentBase(kotlin.jvm.functions.Function1 bindingInflater) {
        super(bindingInflater);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built once, from the fragment's own context; the flag is computed at the same time
            // from that same context.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextInjected = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // The casts require the component to be an ExpiredTimersInjector and this object to be
            // an ExpiredTimersDialogFragment; anything else throws ClassCastException.
            ExpiredTimersInjector injector = (ExpiredTimersInjector) generatedComponent();
            ExpiredTimersDialogFragment fragment = (ExpiredTimersDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater val = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper, so views inflated for this fragment see the
        // component context.
        return val.cloneInContext(new LayoutInflaterContextWrapper(val, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        // When the host is an activity, Fragment.onAttach(Context) calls this method from its
        // super call. On a first attach this runs while componentContext is still null, so the
        // check below passes.
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = componentContext;
        // Rejects a later attach to a different activity: if a wrapper already exists, its
        // activity must be the one now attaching, or checkState fails with this message.
        ResultUtils.checkState(
                (context == null
                        || FragmentComponentManager.findActivity(componentContext) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            ExpiredTimersInjector injector = (ExpiredTimersInjector) generatedComponent();
            ExpiredTimersDialogFragment fragment = (ExpiredTimersDialogFragment) this;
            injector.getClass();
        }
    }
}
