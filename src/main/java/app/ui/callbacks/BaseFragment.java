package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import checks.NullChecks;

import coroutines.context.CoroutineLaunchers;

import app.flow.ResultUtils;

import fragments.FragmentArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import xg.ParamsMapper;

import navigation.NavigationCommand;

import observers.FunctionObserver;

import viewbinding.ViewBindingBase;

/**
 * Binding is valid only from onCreateView until onDestroyView; getBinding throws outside that
 * range.
 */
public abstract class BaseFragment<VB extends ViewBindingBase> extends Fragment {
    public final Function1 bindingInflater;

    public VB binding;

    public BaseFragment(Function1 bindingInflater) {
        NullChecks.checkParameter(bindingInflater, "bindingInflater");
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

    /**
     * Open so subclasses can intercept a command before or instead of the default navigation.
     */
    public void handleNavigation(NavigationCommand navigationCommand) {
        ResultUtils.navigate(FragmentArgs.findNavController(this), navigationCommand);
    }

    /**
     * The block runs in a coroutine launched in this fragment's lifecycleScope, handed the given
     * state and block.
     */
    public final void collectOnLifecycle(Lifecycle.State state, Function2 block) {
        CoroutineLaunchers.launch(ParamsMapper.lifecycleScope(this), null, null, new RepeatOnLifecycleCoroutine(this, state, block, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        this.binding = (VB) this.bindingInflater.invoke(layoutInflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after super so the destroyed view is not held by the fragment.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The observer is bound to the view lifecycle, so it is removed on view destruction and
        // added again on the next onViewCreated.
        LiveData liveData = getViewModel().events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new FunctionObserver(3, new FragmentCallback(this, 0)));
        // Listens for results under the "activity_on_restart" key, handled by callback id 1.
        ResultUtils.setResultListener(this, "activity_on_restart", new FragmentCallback(this, 1));
    }
}
