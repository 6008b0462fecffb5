/*
 * Shows a dialog where the user picks a ring duration from a radio group and saves it. The view
 * model comes from this fragment's own store and default factory, so it is cleared together with
 * the dialog fragment. A radio choice goes to DurationRadioListener, the save button launches
 * SaveDurationJob in the view model's scope, and RepeatOnStartedJob runs in the view's lifecycle
 * scope. onStart sets the window width each time the dialog shows.
 */
package com.elriro.stopwatch.feature.timer.duration;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.BaseViewModel;

import coroutines.context.CoroutineLaunchers;

import databinding.TimerDurationBinding;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import timer.duration.BaseTimerDurationDialogFragment;
import timer.duration.DurationRadioListener;
import timer.duration.RepeatOnStartedJob;
import timer.duration.SaveDurationJob;
import timer.duration.TimerDurationViewModel;

/**
 * Dialog to pick how long a finished timer rings (1, 3, 5, 10 or 15 minutes); save stores it in
 * the settings and closes the dialog.
 */
public final class TimerDurationDialogFragment extends BaseTimerDurationDialogFragment {
    public static final int initMarker = 0;
    public final Lazy viewModel;

    public TimerDurationDialogFragment() {
        super();
        // The three suppliers are called only when the value is first needed, so getViewModelStore
        // is not called during construction.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerDurationViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (TimerDurationViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((TimerDurationViewModel) this.viewModel.getValue()).logEvent("TimerDurationDialog", "TimerDurationDialogFragment");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is 90% of the display width, truncated to an int, and -2 is
                // WRAP_CONTENT for the height; for example, a 1080 px display gives 972 px. The
                // window is null-checked, so a fragment without a dialog is left as it is.
                window.setLayout((int) ((double) getResources().getDisplayMetrics().widthPixels * 0.9), -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TimerDurationBinding binding = (TimerDurationBinding) getBinding();
        binding.radioGroupTimerDuration.setOnCheckedChangeListener(new DurationRadioListener(this));
        TimerDurationViewModel viewModel = (TimerDurationViewModel) this.viewModel.getValue();
        // Each click launches its own save in the view model's scope, which ties the save to the
        // view model rather than to the view.
        binding.buttonSave.setOnClickListener(v -> CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                (Function2) (scope, cont) -> new SaveDurationJob(viewModel).run((Continuation) cont), 3));
        // Launched in the view's lifecycle scope, so this job is cancelled when the view is
        // destroyed and started again with the next view.
        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2) (scope, cont) -> new RepeatOnStartedJob(this).run((Continuation) cont), 3);
    }
}
