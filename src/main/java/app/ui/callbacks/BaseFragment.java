/*
 * Base fragment for full screens, pairing a view binding with a view model. onCreateView builds
 * the binding from the supplied inflater function, and onDestroyView clears it. onViewCreated
 * subscribes, through FragmentCallback, to the view model's navigation events and to the parent
 * FragmentManager's activity_on_restart result. Navigation commands end in handleNavigation, which
 * subclasses may override, and collectOnLifecycle runs a suspending block tied to a lifecycle
 * state.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import coroutines.context.CoroutineLaunchers;


import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwnerKt;

import commands.NavigationCommand;

import observers.FunctionObserver;

import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.Continuation;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public final Function1 bindingInflater;

    public VB binding;

    public BaseFragment(Function1 bindingInflater) {
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        this.bindingInflater = bindingInflater;
    }

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public abstract BaseViewModel getViewModel();

    public void handleNavigation(NavigationCommand navigationCommand) {
        // Resolves the NavController from the nearest NavHostFragment, so this fails when the
        // fragment is not hosted by one.
        NavigationCommand.navigate(NavHostFragment.findNavController(this), navigationCommand);
    }

    public final void collectOnLifecycle(Lifecycle.State state, Function2 block) {
        // Launches in lifecycleScope, so the coroutine is cancelled when the fragment is
        // destroyed. Block itself runs through RepeatOnLifecycleCoroutine with the given state.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (Function2) (scope, continuation) -> RepeatOnLifecycleCoroutineKt.RepeatOnLifecycleCoroutine(this, state, block, (Continuation) continuation), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = (VB) this.bindingInflater.invoke(layoutInflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData liveData = getViewModel().events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new FunctionObserver(3, new FragmentCallback(this, 0)));
        FragmentCallback restartCallback = new FragmentCallback(this, 1);
        // Keyed to this fragment's lifecycle; every result under activity_on_restart reaches
        // FragmentCallback id 1.
        getParentFragmentManager().setFragmentResultListener("activity_on_restart", this, (key, result) -> restartCallback.invoke(result));
    }
}
