/*
 * Base class for the home fragment that connects it to Hilt's component and supplies its view
 * binding inflater. generatedComponent builds the component lazily, and ensureComponentManager
 * builds the wrapped context. Both onAttach overloads call ensureComponentManager and then run
 * injection once, guarded by hiltInjected. getContext and onGetLayoutInflater hand out contexts
 * wrapped in LayoutInflaterContextWrapper and tied to this fragment.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elriro.stopwatch.feature.home.HomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import app.ui.callbacks.BaseFragment;
import app.ui.binding3.RecyclerBinding;
import app.flow.ResultUtils;

public abstract class HomeFragmentBase extends BaseFragment<RecyclerBinding> implements GeneratedComponentManager {
    /**
     * volatile, which the double-checked lock in generatedComponent relies on to publish a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock;
    public LayoutInflaterContextWrapper componentManager;
    public boolean injected;
    public boolean hiltInjected;

    public HomeFragmentBase() {
        super(FragmentHomeBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.hiltInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first calls build only
        // one FragmentComponentManager.
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentInstance.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null as a detached
        // fragment would. Otherwise it builds the wrapper if needed and returns it in place of the
        // raw context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            // The flag comes from ResultUtils.isGetContextFixDisabled on the base context. It
            // decides whether getContext keeps returning the wrapper once the base context is
            // gone.
            this.injected = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection runs only on the first attach; hiltInjected then stays true, so later attaches
        // skip it.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // This cast throws ClassCastException if the component is not a
            // HomeFragmentGeneratedInjector, and the next cast requires this object to be a
            // HomeFragment.
            HomeFragmentGeneratedInjector injector = (HomeFragmentGeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the parent inflater, so views inflated through it get
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // A second attach with a wrapper already built must come from the same activity; otherwise
        // checkState fails with the retained-fragment message.
        ResultUtils.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            HomeFragmentGeneratedInjector injector = (HomeFragmentGeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }
}
