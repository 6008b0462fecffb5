/*
 * Base dialog fragment with the same binding lifecycle as the bottom-sheet base. The inflater
 * function builds the binding in onCreateView, and onDestroyView clears it. onViewCreated routes
 * the view model's navigation events through a DialogNavigationCallback. It applies its own dialog
 * theme and rejects a null inflater when constructed.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;

import observers.FunctionObserver;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public static final int DEFAULT_STYLE;
    public final Function1 bindingInflater;

    public VB binding;

    static {
        DEFAULT_STYLE = 0;
    }

    public BaseDialogFragment(Function1 bindingInflater) {
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final int getTheme() {
        return R.style.Widget_Stopwatch_DialogFragment;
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
     * Not final here, unlike the bottom-sheet base. An override that skips this body leaves
     * binding null, and getBinding then throws.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = (VB) this.bindingInflater.invoke(layoutInflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so nothing keeps the destroyed view tree reachable through this
        // fragment.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData liveData = getViewModel().events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new FunctionObserver(2, new DialogNavigationCallback(this)));
    }
}
