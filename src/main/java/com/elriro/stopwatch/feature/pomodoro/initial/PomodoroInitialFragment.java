/*
 * Acts as a Hilt component entry point: it creates its component manager on demand and wraps its
 * context and inflater so that injection sees this fragment. On view creation it makes one text
 * watcher per duration field plus one for the long-break count, attaches them, and sets touch
 * handlers on the six step buttons. It also starts two collections tied to STARTED and listens for
 * the host's left and centre button results. beginStateUpdate and endStateUpdate bracket writes
 * made by code, so the watchers do not report them back as user edits.
 */
package com.elriro.stopwatch.feature.pomodoro.initial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;
import databinding.FragmentPomodoroInitialBinding;
import app.ui.callbacks.BaseFragment;

import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;

import extensions.FragmentExtensions;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;

import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;

import util.StringHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import pomodoro.initial.BindingInflater;
import pomodoro.initial.DurationUpdateHandler;
import pomodoro.initial.InitialFragmentActions;
import pomodoro.initial.PomodoroAmountTextWatcher;
import pomodoro.initial.PomodoroInitialFlowCollector;
import pomodoro.initial.PomodoroInitialObserver;
import pomodoro.initial.PomodoroInitialState;
import pomodoro.initial.PomodoroInitialViewModel;
import pomodoro.initial.PomodoroTimeTextWatcher;
import viewmodel.DelegatingViewModelFactory;

/**
 * Pomodoro set-up screen: focus, short and long break durations (typed, or stepped by holding
 * -/+) and the number of pomodoros before a long break. The host's left button resets the values,
 * its centre button validates them and starts the countdown.
 */
public final class PomodoroInitialFragment extends BaseFragment implements GeneratedComponentManager {
    public static final int INIT_MARKER = 0;
    public LayoutInflaterContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    private final ViewModelLazy viewModel;

    public PomodoroTimeTextWatcher focusWatcher;
    public PomodoroTimeTextWatcher shortBreakWatcher;
    public PomodoroTimeTextWatcher longBreakWatcher;
    public PomodoroAmountTextWatcher longBreakAfterWatcher;

    public PomodoroInitialFragment() {
        super(BindingInflater.inflater);
        Lazy owner = StringHelper.lazyOwner(() -> this, 20);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PomodoroInitialViewModel.class),
                new StoreProducer(owner, 20), new FactoryProducer(owner, 20), new ExtrasProducer(this, owner, 20));
    }

    /**
     * Double-checked locking: the volatile field lets an unlocked read skip the lock once the
     * manager exists, and the second null check under the lock keeps two threads from building two
     * managers.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null and null is returned, unless
        // disableGetContextFix is already set. Otherwise callers get the wrapper, built on first
        // need, so any context handed out carries this fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Called from onAttach and getContext; the null check makes only the first call build the
     * wrapper and read the fix flag.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentExtensions.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's factories but gives the views it inflates a context
        // that wraps this fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final PomodoroInitialViewModel getViewModel() {
        return (PomodoroInitialViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPomodoroInitialBinding binding = (FragmentPomodoroInitialBinding) getBinding();
        // New watchers are made for each new binding. The one given kind 0 goes on the focus
        // fields, kind 1 on the short-break fields and kind 2 on the long-break fields in
        // endStateUpdate.
        focusWatcher = new PomodoroTimeTextWatcher(this, binding, 0);
        shortBreakWatcher = new PomodoroTimeTextWatcher(this, binding, 1);
        longBreakWatcher = new PomodoroTimeTextWatcher(this, binding, 2);
        longBreakAfterWatcher = new PomodoroAmountTextWatcher(this);
        // endStateUpdate attaches the stored instances, so beginStateUpdate can later remove
        // exactly these.
        endStateUpdate();

        // Holding - or + steps the time once every 100 ms; the handler kind picks the field.
        setStepButton(binding.focusDuration.binding.increaseButton, true, 1);
        setStepButton(binding.focusDuration.binding.decreaseButton, false, 2);
        setStepButton(binding.shortBreakDuration.binding.increaseButton, true, 3);
        setStepButton(binding.shortBreakDuration.binding.decreaseButton, false, 4);
        setStepButton(binding.longBreakDuration.binding.increaseButton, true, 5);
        // The long-break decrease uses kind 0: setStepButton maps 1 and 2 to focus, 3 and 4 to the
        // short break, and every other kind to the long break.
        setStepButton(binding.longBreakDuration.binding.decreaseButton, false, 0);

        collectOnLifecycle(Lifecycle.State.STARTED, (Function2) (scope, cont) -> new PomodoroInitialObserver(this).invoke((Continuation) cont));
        collectOnLifecycle(Lifecycle.State.STARTED, (Function2) (scope, cont) -> new PomodoroInitialFlowCollector(this).invoke((Continuation) cont));

        // The host's buttons reach this screen only through these result keys;
        // InitialFragmentActions kind 0 answers the left button and kind 1 the centre one.
        FragmentExtensions.setFragmentResultListener(this, "pomodoro_fab_left_clicked", new InitialFragmentActions(this, 0));
        FragmentExtensions.setFragmentResultListener(this, "pomodoro_fab_center_clicked", new InitialFragmentActions(this, 1));
    }

    /**
     * On ACTION_DOWN it reads the current duration for the field that kind names and hands it to
     * the view model with a DurationUpdateHandler of the same kind; increase picks
     * submitFocusDuration, otherwise submitBreakDuration. ACTION_UP and ACTION_CANCEL call
     * cancelValidation. Every event is consumed, so the button's own touch handling never runs.
     */
    private void setStepButton(View button, boolean increase, int kind) {
        button.setOnTouchListener((v, event) -> {
            PomodoroInitialViewModel vm = getViewModel();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    PomodoroInitialState state = vm.stateFlow.getValue();
                    PomodoroTime time = kind == 1 || kind == 2 ? state.focusDuration
                            : kind == 3 || kind == 4 ? state.shortBreakDuration : state.longBreakDuration;
                    if (increase) {
                        vm.submitFocusDuration(time, new DurationUpdateHandler(vm, kind));
                    } else {
                        vm.submitBreakDuration(time, new DurationUpdateHandler(vm, kind));
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Cancel is handled like up, so a touch that slides off the button or is taken
                    // by a parent still ends the stepping.
                    vm.cancelValidation();
                    // The listener consumes the events itself, so it reports the click; this lets
                    // accessibility services see it.
                    v.performClick();
                    return true;
                default:
                    return true;
            }
        });
    }

    /** Detaches the text watchers while the state is written into the fields. */
    public final void beginStateUpdate() {
        // Each listener that endStateUpdate attaches is removed from the same field here; the
        // long-break count watches only minuteInput.
        FragmentPomodoroInitialBinding binding = (FragmentPomodoroInitialBinding) getBinding();
        binding.focusDuration.binding.hourInput.removeTextChangedListener(focusWatcher);
        binding.focusDuration.binding.minuteInput.removeTextChangedListener(focusWatcher);
        binding.shortBreakDuration.binding.hourInput.removeTextChangedListener(shortBreakWatcher);
        binding.shortBreakDuration.binding.minuteInput.removeTextChangedListener(shortBreakWatcher);
        binding.longBreakDuration.binding.hourInput.removeTextChangedListener(longBreakWatcher);
        binding.longBreakDuration.binding.minuteInput.removeTextChangedListener(longBreakWatcher);
        binding.longBreakAfter.binding.minuteInput.removeTextChangedListener(longBreakAfterWatcher);
    }

    /** Attaches the text watchers again, so user edits update the state. */
    public final void endStateUpdate() {
        // A TextView keeps duplicates, so attaching twice would run a watcher twice per edit;
        // calls must alternate with beginStateUpdate.
        FragmentPomodoroInitialBinding binding = (FragmentPomodoroInitialBinding) getBinding();
        binding.focusDuration.binding.hourInput.addTextChangedListener(focusWatcher);
        binding.focusDuration.binding.minuteInput.addTextChangedListener(focusWatcher);
        binding.shortBreakDuration.binding.hourInput.addTextChangedListener(shortBreakWatcher);
        binding.shortBreakDuration.binding.minuteInput.addTextChangedListener(shortBreakWatcher);
        binding.longBreakDuration.binding.hourInput.addTextChangedListener(longBreakWatcher);
        binding.longBreakDuration.binding.minuteInput.addTextChangedListener(longBreakWatcher);
        binding.longBreakAfter.binding.minuteInput.addTextChangedListener(longBreakAfterWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, tracking each return to the screen.
        getViewModel().trackScreen("PomodoroInitial", "PomodoroInitialFragment");
    }

    @Override
    public final void onDestroyView() {
        // Stepping still held when the view goes is cancelled first, then the watchers are
        // detached while the binding is still reachable, before super runs.
        getViewModel().cancelValidation();
        beginStateUpdate();
        super.onDestroyView();
    }
}
