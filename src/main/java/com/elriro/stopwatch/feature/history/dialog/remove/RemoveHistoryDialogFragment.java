/*
 * Shows the confirmation for removing one history entry. The view model comes lazily from a
 * ViewModelProvider whose factory DelegatingViewModelFactory wraps around the default one.
 * onViewCreated wires the right button, left button and icon to RemoveDialogClickListener kinds 0,
 * 1 and 2, then fills the label with the entry's name. onResume logs the screen each time the
 * dialog returns to the foreground.
 */
package com.elriro.stopwatch.feature.history.dialog.remove;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.DialogRemoveHistoryBinding;
import app.notify.RemoveDialogClickListener;
import app.notify.RemoveHistoryBindingInflater;
import app.notify.RemoveHistoryViewModel;
import app.ui.callbacks.BaseDialogFragment;
import history.screen.HistoryDialogBase;
import viewmodel.DelegatingViewModelFactory;
import app.ui.callbacks.BaseViewModel;

import com.elriro.stopwatch.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation dialog for removing one history entry (arguments name and itemId).
 */
public final class RemoveHistoryDialogFragment extends HistoryDialogBase {
    public static final int dialogId = 0;
    public final Lazy viewModel;

    public RemoveHistoryDialogFragment() {
        super(RemoveHistoryBindingInflater.INSTANCE);
        // Lazy, so the ViewModelProvider is built on first use, after the fragment is attached and
        // has a ViewModelStore, rather than in the constructor.
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(RemoveHistoryViewModel.class));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelProvider(this) takes the fragment's default factory, so this override decides
        // how the lazy above creates RemoveHistoryViewModel.
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (RemoveHistoryViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RemoveHistoryViewModel) this.viewModel.getValue()).logRemoveEvent("RemoveHistoryDialog", "RemoveHistoryDialogFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RemoveHistoryViewModel removeHistoryViewModel = (RemoveHistoryViewModel) this.viewModel.getValue();
        DialogRemoveHistoryBinding binding = (DialogRemoveHistoryBinding) getBinding();
        binding.rightButton.setOnClickListener(new RemoveDialogClickListener(removeHistoryViewModel, 0));
        binding.leftButton.setOnClickListener(new RemoveDialogClickListener(removeHistoryViewModel, 1));
        binding.iconView.setOnClickListener(new RemoveDialogClickListener(removeHistoryViewModel, 2));
        // name is read from the view model when the view is created and is the string resource's
        // format argument.
        binding.label.setText(getString(R.string.remove_from_history_description, removeHistoryViewModel.name));
    }
}
