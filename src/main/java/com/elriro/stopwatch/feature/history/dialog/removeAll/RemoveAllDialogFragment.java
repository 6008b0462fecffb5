/*
 * Confirms clearing all history. Like the single-entry dialog, it gets its view model lazily
 * through DelegatingViewModelFactory and routes its three buttons to one listener class by kinds
 * 0, 1 and 2. It then collects historyFlow while the view exists and acts only on a true value.
 * onResume logs the screen on every return to the foreground.
 */
package com.elriro.stopwatch.feature.history.dialog.removeAll;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ButtonBarBinding;
import app.removeall.RemoveAllBindingInflater;
import app.removeall.RemoveAllClickListener;
import app.removeall.RemoveAllViewModel;
import app.ui.callbacks.BaseDialogFragment;
import history.screen.HistoryDialogBase;
import viewmodel.DelegatingViewModelFactory;
import app.ui.callbacks.BaseViewModel;

import coroutines.context.CoroutineLaunchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation dialog for clearing the whole history; once cleared it asks the history screen to
 * reload ("reload_history") and closes.
 */
public final class RemoveAllDialogFragment extends HistoryDialogBase {
    public static final int NO_FLAGS = 0;
    public final Lazy viewModel;

    public RemoveAllDialogFragment() {
        super(RemoveAllBindingInflater.inflater);
        // Created on the first getValue, when the fragment can already supply its ViewModelStore.
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(RemoveAllViewModel.class));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (RemoveAllViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RemoveAllViewModel) this.viewModel.getValue()).logEvent("RemoveAllDialog", "RemoveAllDialogFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RemoveAllViewModel removeAllViewModel = (RemoveAllViewModel) this.viewModel.getValue();
        ButtonBarBinding binding = (ButtonBarBinding) getBinding();
        binding.rightButton.setOnClickListener(new RemoveAllClickListener(removeAllViewModel, 0));
        binding.leftButton.setOnClickListener(new RemoveAllClickListener(removeAllViewModel, 1));
        binding.iconView.setOnClickListener(new RemoveAllClickListener(removeAllViewModel, 2));
        // Collected while the view exists: once the history is cleared the list reloads and the
        // dialog closes.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, (Function2) (scope, cont) -> removeAllViewModel.historyFlow.collect((cleared, c) -> {
            // Boolean.TRUE.equals also accepts a null value; false and null leave the dialog open.
            if (Boolean.TRUE.equals(cleared)) {
                // The bundle is empty: the key alone tells the listener to reload.
                FragmentKt.setFragmentResult(this, "reload_history", new Bundle());
                dismiss();
            }
            return Unit.INSTANCE;
        }, (Continuation) cont), 3);
    }
}
