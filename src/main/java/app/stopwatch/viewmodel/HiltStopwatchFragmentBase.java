package app.stopwatch.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1_2;

import com.elriro.stopwatch.feature.stopwatch.StopwatchFragment;

import app.ui.callbacks.BaseFragment;

/**
 * Hilt base for the stopwatch fragment: it owns the component manager and runs member injection
 * once, on whichever onAttach overload the framework calls first.
 */
public abstract class HiltStopwatchFragmentBase extends BaseFragment implements lf.b_2 {
    public jf.l_2 componentManager;

    public boolean disableGetContext;

    public volatile jf.g_2 generatedComponentManager;

    public final Object componentLock;

    public boolean injected;

    public HiltStopwatchFragmentBase() {
        super(FragmentStopwatchBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object d() {
        // Double-checked locking: the field is volatile, so a thread that sees it non-null also
        // sees a fully built manager, and the lock is taken only on first use.
        if (this.generatedComponentManager == null) {
            Object object = this.componentLock;

            synchronized (object) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new jf.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    public final Context getContext() {
        // Before attach there is no host context, so null is returned instead of building a
        // wrapper around nothing.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Wraps the framework factory so view models can be created from the component.
     */
    public final l1_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once per attach; later calls keep the first wrapper, so the fragment stays bound to
     * the context it first saw.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new jf.l_2(context, this);
            this.disableGetContext = pa.e_2.V(super.getContext());
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The injected flag makes the two onAttach overloads and repeated attaches inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            StopwatchFragmentInjector injector = (StopwatchFragmentInjector) this.d();
            StopwatchFragment fragment = (StopwatchFragment) this;
            // fails with a NullPointerException if the component is missing
            injector.getClass();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so inflated views see the same component as
        // the fragment.
        return inflater.cloneInContext(new jf.l_2(inflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jf.l_2 context = this.componentManager;
        boolean sameActivity;
        // A manager that already exists must wrap this same activity; reattaching to a different
        // one fails the check below.
        if (context != null && jf.g_2.b(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        pa.e_2.m(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            StopwatchFragmentInjector injector = (StopwatchFragmentInjector) this.d();
            StopwatchFragment fragment = (StopwatchFragment) this;
            // fails with a NullPointerException if the component is missing
            injector.getClass();
        }

    }
}
