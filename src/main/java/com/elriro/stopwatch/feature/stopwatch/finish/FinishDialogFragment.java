/*
 * Shows the stopwatch's finish sheet on a FinishViewModel that is created on first access.
 * onViewCreated gives both buttons a FinishButtonListener of their own kind. It also observes the
 * view model's state for the view's lifetime, passing each new state through a CallbackAdapter
 * that redraws the sheet. onResume reports the screen each time the sheet comes back to the front.
 */
package com.elriro.stopwatch.feature.stopwatch.finish;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.stopwatch.screen.CallbackAdapter;
import app.ui.callbacks.FinishDialogView;
import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;
import finish.FinishButtonListener;
import finish.FinishViewModel;
import observers.FunctionObserver;
import qe.SheetFinishBinding;
import util.StringHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The stopwatch's finish sheet, which the first commit names (ActionToFinishDialog, the sheet's
 * state adapter and button listener) but lacks: the goal and the stopwatch's time side by side;
 * "set goal" makes the time the new goal, the close button leaves.
 */
public final class FinishDialogFragment extends FinishDialogView {
    public static final int INSTANCE = 0;
    public static final int STABILITY = 0;
    public final ViewModelLazy viewModel$delegate;

    public FinishDialogFragment() {
        super();
        Function0 ownerProducer = () -> this;
        Lazy owner = StringHelper.lazyOwner(ownerProducer, 3);
        // Only the lazy holder is built here; the view model is made on the first getViewModel
        // call, through producers built around this fragment.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FinishViewModel.class),
                new StoreProducer(owner, 3), new FactoryProducer(owner, 3), new ExtrasProducer(this, owner, 3));
    }

    @Override
    public final FinishViewModel getViewModel() {
        return (FinishViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the sheet is reported again.
        getViewModel().trackScreen("FinishDialog", "FinishDialogFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SheetFinishBinding binding = getBinding();
        // Kinds 0 and 1 choose each button's action inside the shared listener type.
        binding.btnSetGoal.setOnClickListener(new FinishButtonListener(this, 0));
        binding.btnDismiss.setOnClickListener(new FinishButtonListener(this, 1));
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view never ends up with two observers.
        getViewModel().state.observe(getViewLifecycleOwner(), new FunctionObserver(8, new CallbackAdapter(this, 23)));
    }
}
