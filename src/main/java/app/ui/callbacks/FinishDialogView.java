/*
 * Gives the finish bottom sheet its dependency graph and a context that can reach it. The first
 * onAttach, through either overload, builds a LayoutInflaterContextWrapper around the host context
 * and then injects. After that, getContext returns the wrapper, and every layout inflater is
 * cloned with a new wrapper of its own. generatedComponent creates the FragmentComponentManager on
 * first use. The view-model factory wraps the default one through DelegatingViewModelFactory.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import finish.SheetFinishInflater;

import qe.SheetFinishBinding;

import viewmodel.DelegatingViewModelFactory;

/**
 * The dependency-graph base of the stopwatch's finish sheet (FinishDialogFragment), which the first
 * commit names as the receiver of the sheet's state adapter but lacks; written by hand like the
 * other screens' bases: one component manager per instance, the context wrapper fixed at first
 * attach, injected once, so the view-model factory can reach the fragment component.
 */
public abstract class FinishDialogView extends BaseBottomSheetDialogFragment<SheetFinishBinding> implements GeneratedComponentManager {
    /**
     * Built by the first initContextWrapper call and then kept; getContext returns it in place of
     * the host context.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Read from ResultUtils once, together with the wrapper; when it is true, getContext skips the
     * null-host check.
     */
    public boolean disableContextFix;
    /**
     * volatile, so that the unlocked first read in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, so that a second onAttach or both overloads together inject only once.
     */
    public boolean injected = false;

    public FinishDialogView() {
        super(SheetFinishInflater.INFLATER);
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls from getContext
        // or onAttach keep both.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableContextFix = ResultUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null test under the lock stops two threads from
            // each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, and this returns null just as a plain
        // fragment would, unless disableContextFix is set.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is handed to forFragment and wrapped by it.
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper around it, so views inflated by the
        // sheet get a context tied to this fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that the host context exists before the wrapper is built from it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // Throws when a wrapper already exists and belongs to a different activity from the one
        // now attaching; on the first attach the wrapper is null and the check passes.
        ResultUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void inject() {
        // injected is set before the component is fetched, so a re-entrant call returns at once;
        // the cast that follows throws ClassCastException if the component is not a
        // FinishDialogInjector.
        if (!this.injected) {
            this.injected = true;
            ((FinishDialogInjector) generatedComponent()).getClass();
        }
    }
}
