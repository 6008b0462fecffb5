/*
 * Base for the filter bottom sheet that gives it a Hilt fragment component. The component is built
 * once on first demand, the context is wrapped so lookups reach that component, and injection runs
 * once on the first attach. Both onAttach overloads share one injected flag, and the Activity
 * overload also checks that a later attach comes from the same activity as the stored context.
 */
package app.favorite.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.BaseBottomSheetDialogFragment;

import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;

import app.di2.LayoutInflaterContextWrapper;

public abstract class HiltFilterDialogFragment extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile app.di2.FragmentComponentManager component;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;


    public HiltFilterDialogFragment() {
        // With no arguments, the sheet uses SheetFilterInflater's shared inflater.
        super(SheetFilterInflater.inflaterInstance);
    }

    /** The filter sheet hands its binding's inflater here. */
    public HiltFilterDialogFragment(kotlin.jvm.functions.Function1 bindingInflater) {
        super(bindingInflater);
    }

    /** Hilt's name for d(). */
    @Override
    public final Object generatedComponent() {
        return d();
    }

    public final Object d() {
        // Double-checked locking: the volatile field lets the unlocked first check see a finished
        // component, and the second check inside the lock stops two threads from each building
        // one.
        if (this.component == null) {

            synchronized (this.componentLock) {

                if (this.component == null) {
                    this.component = new app.di2.FragmentComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless the fix is disabled;
        // otherwise the wrapped component context is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();


            return this.componentManager;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once: later calls keep the first wrapper and the flag read with it.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);


            this.disableGetContextFix = app.flow.ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }




    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        // The cast below requires the concrete subclass to be FilterDialogFragment.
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


        // The inflater is cloned onto a wrapper bound to this fragment, so views it inflates get
        // the component context.
        return fragmentContextWrapper.cloneInContext(new LayoutInflaterContextWrapper(fragmentContextWrapper, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentContext = this.componentManager;


        // Passes when no context is stored yet or the stored one belongs to this activity;
        // otherwise checkState fails with the message below.
        boolean state = componentContext == null || app.di2.FragmentComponentManager.findActivity(componentContext) == activity;
        app.flow.ResultUtils.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;

            FilterDialogFragment_GeneratedInjector injector = (FilterDialogFragment_GeneratedInjector) d();
            FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this;
            injector.getClass();
        }
    }
}
