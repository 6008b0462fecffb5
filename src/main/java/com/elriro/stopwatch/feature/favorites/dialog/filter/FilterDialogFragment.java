/*
 * Bottom-sheet filter dialog. It binds two frames, four checkboxes and three buttons to listener
 * objects holding this fragment, then redraws from FilterViewModel's filterState through a
 * FunctionObserver. The model is built lazily from a shared owner Lazy, and onResume logs a screen
 * view. applyVisibility, also reachable as animateSection, is static and takes the fragment
 * explicitly, so that other classes can show or hide a section with a transition on the sheet
 * container.
 */
package com.elriro.stopwatch.feature.favorites.dialog.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.elriro.stopwatch.R;

import common.StringHelper;

import databinding.ControlPanelBinding;

import app.favorite.filter.FilterCheckedListener;
import app.favorite.filter.FilterDialogClickListener;
import app.favorite.filter.FilterFunctionAdapter;
import app.favorite.filter.FilterViewModel;
import app.favorite.filter.HiltFilterDialogFragment;
import app.favorite.filter.SheetFilterInflater;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import observers.FunctionObserver;


import android.transition.TransitionManager;

import viewmodels.CreationExtrasSupplier;
import viewmodels.ViewModelFactorySupplier;
import viewmodels.ViewModelStoreSupplier;

public final class FilterDialogFragment extends HiltFilterDialogFragment {
    public static final int FLAGS;
    /** FLAGS under the name that the sheet's listeners and sections read. */
    public static final int stableFlags = 0;
    public final ViewModelLazy viewModel;

    static {
        FLAGS = 0;
    }

    public FilterDialogFragment() {
        super(SheetFilterInflater.INSTANCE);
        Function0 ownerProducer = () -> this;
        // Two different StringHelper classes appear here. The imported common.StringHelper builds
        // the owner Lazy, and util.StringHelper, named in full, builds the ViewModelLazy from it.
        Lazy lazy = StringHelper.createLazy(ownerProducer, 13);
        this.viewModel = util.StringHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FilterViewModel.class),
                new ViewModelStoreSupplier(lazy, 12), new CreationExtrasSupplier(lazy, 12),
                new ViewModelFactorySupplier(this, lazy, 12));
    }

    // Animates the bottom sheet before toggling the group's visibility.
    public static final void applyVisibility(FilterDialogFragment filterDialogFragment, ViewGroup viewGroup, boolean visible) {
        // getDialog is null before the dialog exists. In that case nothing happens and the group
        // keeps its current visibility.
        Dialog dialog = filterDialogFragment.getDialog();
        if (dialog != null) {
            ViewGroup bottomSheet = (ViewGroup) dialog.findViewById(R.id.design_bottom_sheet);
            // If the sheet container is not found, the visibility is not changed either, not even
            // without animation.
            if (bottomSheet != null) {
                // With a null transition, TransitionManager uses its default AutoTransition. The
                // visibility change below is then animated across the whole sheet, so the sheet
                // resizes smoothly instead of jumping.
                TransitionManager.beginDelayedTransition(bottomSheet, null);
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden group takes no space in the
                // sheet.
                viewGroup.setVisibility(visible ? 0 : 8);
            }
        }
    }

    /** applyVisibility under the name that the sections' redraws call. */
    public static final void animateSection(FilterDialogFragment filterDialogFragment, ViewGroup viewGroup, boolean visible) {
        // Delegates unchanged, so both names keep the same null checks and animation.
        applyVisibility(filterDialogFragment, viewGroup, visible);
    }

    @Override
    public final FilterViewModel getViewModel() {
        return (FilterViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().logScreenView("FilterDialog", "FilterDialogFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ControlPanelBinding controlPanelBinding = (ControlPanelBinding) getBinding();
        // Frames and buttons use the distinct selectors 0 to 4 on FilterDialogClickListener, and
        // the checkboxes use 0 to 3 on FilterCheckedListener.
        controlPanelBinding.frameA.setOnClickListener(new FilterDialogClickListener(this, 0));
        controlPanelBinding.frameB.setOnClickListener(new FilterDialogClickListener(this, 1));
        controlPanelBinding.checkA.setOnCheckedChangeListener(new FilterCheckedListener(this, 0));
        controlPanelBinding.checkD.setOnCheckedChangeListener(new FilterCheckedListener(this, 1));
        controlPanelBinding.checkB.setOnCheckedChangeListener(new FilterCheckedListener(this, 2));
        controlPanelBinding.checkC.setOnCheckedChangeListener(new FilterCheckedListener(this, 3));
        controlPanelBinding.backButton.setOnClickListener(new FilterDialogClickListener(this, 2));
        controlPanelBinding.primaryButton.setOnClickListener(new FilterDialogClickListener(this, 3));
        controlPanelBinding.secondaryButton.setOnClickListener(new FilterDialogClickListener(this, 4));
        LiveData filterState = getViewModel().filterState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FilterFunctionAdapter filterFunctionAdapter = new FilterFunctionAdapter(this, 0);
        // The observer is bound to the view lifecycle. A recreated view gets a new subscription
        // and receives the current filterState at once.
        filterState.observe(viewLifecycleOwner, new FunctionObserver(6, filterFunctionAdapter));
    }
}
