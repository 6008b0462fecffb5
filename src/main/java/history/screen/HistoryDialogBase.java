/*
 * Gives the two history removal dialogs their own Hilt component and a wrapped context.
 * generatedComponent lazily creates one FragmentComponentManager per instance under a lock.
 * getContext and onGetLayoutInflater hand out LayoutInflaterContextWrapper instances. Both
 * onAttach overloads build the context wrapper before injecting, and the injected flag keeps
 * injection to one pass when both of them run.
 */
package history.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.flow.ResultUtils;
import app.ui.callbacks.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

/**
 * The dependency-graph base of the history dialogs (RemoveHistoryDialogFragment and
 * RemoveAllDialogFragment), which the first commit lacks; written by hand like the other screens'
 * bases: one component manager per instance, the context wrapper fixed at first attach, injected
 * once, so the view-model factory can reach the fragment component.
 */
public abstract class HistoryDialogBase<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Built from the base context when first needed and then kept; onAttach(Activity) compares its
     * activity with the newly attached one.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean disableContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HistoryDialogBase(Function1 bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Later calls keep the first wrapper and flag, so a different base context after the first
     * attach is not picked up here.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableContextFix = ResultUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment (base context null) yields null unless the fix is disabled; in that
        // case the existing wrapper, or a new one, is returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call returns a clone of the inflater around a fresh wrapper.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, and fails when an earlier
        // attach left a wrapper whose activity differs from this one.
        ResultUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void inject() {
        if (!this.injected) {
            // Set before the component is fetched; the cast that follows throws ClassCastException
            // if the component does not implement HistoryDialogInjector.
            this.injected = true;
            ((HistoryDialogInjector) generatedComponent()).getClass();
        }
    }
}
