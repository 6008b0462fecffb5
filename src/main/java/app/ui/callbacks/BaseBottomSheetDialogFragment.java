/*
 * Base bottom-sheet dialog whose view comes from a supplied inflater function and which reacts to
 * its view model's navigation events. onCreateView calls the function and keeps the binding.
 * onViewCreated observes getViewModel().events through a DialogNavigationCallback for as long as
 * the view lives. onDestroyView drops the binding, so getBinding works only between those
 * callbacks.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.elriro.stopwatch.R;

import kotlin.jvm.functions.Function1;

import observers.FunctionObserver;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBottomSheetDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
    /**
     * Receives the LayoutInflater; its result is cast unchecked to VB, so it must build the
     * subclass's binding type.
     */
    public final Function1 bindingInflater;

    public VB binding;

    public BaseBottomSheetDialogFragment(Function1 function1) {
        this.bindingInflater = function1;
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_App_BottomSheetDialog;
    }

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public abstract BaseViewModel getViewModel();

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
        // The view lifecycle owner stops delivery once the view is destroyed. This class passes
        // FunctionObserver the tag 1, where the dialog and fragment bases pass 2 and 3.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(1, new DialogNavigationCallback(this)));
    }
}
