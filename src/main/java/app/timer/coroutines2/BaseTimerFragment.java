package app.timer.coroutines2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1_2;

import app.ui.callbacks.BaseFragment;

import com.bumptech.glide.d_2;
import com.elriro.stopwatch.feature.timer.TimerFragment;

import jf.g_2;
import jf.l_2;
import lf.b_2;
import pa.e_2;

/**
 * Base fragment that builds its component lazily and wraps its context and inflater with it.
 */
public abstract class BaseTimerFragment extends BaseFragment implements b_2 {

    public l_2 componentContext;

    public boolean contextInjected;

    public volatile g_2 component;

    public final Object componentLock;

    public boolean injected;

    public BaseTimerFragment() {
        super(TimerFragmentBindingInflater.FACTORY);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking: the volatile field lets the first check skip the lock once built,
     * and the second check stops two threads from each creating a component.
     */
    @Override
    public final Object d() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new g_2(this);
                }
            }
        }
        return component.d();
    }

    @Override
    public final Context getContext() {
        // Returns null until the fragment is attached, so callers see no context before onAttach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final l1_2 getDefaultViewModelProviderFactory() {
        return d_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapped context once; later calls keep the first one even if the base context
     * changes.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new l_2(context, this);
            this.contextInjected = e_2.V(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag makes injection run once, even though both onAttach overloads may be
        // called.
        if (!injected) {
            injected = true;
            TimerFragmentInjector injector = (TimerFragmentInjector) d();
            TimerFragment fragment = (TimerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapped context so views inflated here see the same
        // component as the fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContext2 = this.componentContext;
        // Fails if the fragment is attached again to a different activity, since the wrapped
        // context would still point to the old one.
        e_2.m(componentContext2 == null || g_2.b(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            TimerFragmentInjector injector = (TimerFragmentInjector) d();
            TimerFragment fragment = (TimerFragment) this;
            injector.getClass();
        }
    }
}
