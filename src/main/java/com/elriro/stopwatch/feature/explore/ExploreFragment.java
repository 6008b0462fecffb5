/*
 * Runs the Explore screen, wired to Hilt the same way as EditFavoriteFragment: a lazily built
 * FragmentComponentManager, a LayoutInflaterContextWrapper as context, and a lazily resolved
 * ExploreViewModel. onViewCreated registers a navigation listener and wires the card and timer
 * buttons. It then starts two coroutines in the fragment's lifecycle scope, observes uiState and
 * stateEvent for the view's lifetime, and launches a permission check with a launcher registered
 * at construction. For a timer item, showCountdown swaps the explore layout for the countdown
 * layout, and updatePauseButton sets the play or pause control from the item's paused flag.
 */
package com.elriro.stopwatch.feature.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ui.NavigationUI;
import androidx.lifecycle.ViewModelLazy;

import app.explore.screen.CallbackAdapter;

import viewmodel.DelegatingViewModelFactory;
import com.google.android.material.appbar.MaterialToolbar;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.RunningTimerItem;

import components.GeneratedComponentHolder;

import contracts.ResultContract;

import coroutines.context.CoroutineLaunchers;

import app.explore.screen.ScreenFactory;

import app.explore.coroutines.ClickDispatcher;
import app.explore.coroutines.ExploreBindingInflater;
import explore.ExploreComponentEntryPoint;
import app.explore.coroutines.ExploreRefreshCoroutine;
import app.explore.coroutines.ExploreRepeatCoroutine;
import app.explore.coroutines.ExploreViewModel;
import app.explore.screen.PermissionResultCallback;

import explorebinding.FragmentExploreBinding;

import app.di2.FragmentComponentManager;
import app.di2.LayoutInflaterContextWrapper;

import kotlin.Lazy;

import kt.Intrinsics;

import lazy.LazyFactory;

import app.explore.screen.ResourceObserver;

import nav.NavigationUtils;

import navigation.NavigationListener;

import observers.FunctionObserver;

import reflect.Reflection;

import results.ResultLauncher;

import scopes.LifecycleScopes;

import app.ui.callbacks.BaseFragment;

import app.flow.ResultUtils;

import viewmodel.CreationExtrasSupplier;
import viewmodel.StoreOwnerSupplier;
import viewmodel.ViewModelFactorySupplier;

/**
 * Explore screen, which also shows a running countdown.
 */
public final class ExploreFragment extends BaseFragment<FragmentExploreBinding> implements GeneratedComponentHolder {

    /**
     * Built once from the attached context and returned by getContext from then on.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile works with the double-checked locking in generatedComponent, so a published manager
     * is always seen fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean flag;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the entry-point lookup to one run when both onAttach overloads are reached.
     */
    public boolean injected = false;
    /**
     * Resolved on the first getViewModel call; its owner, store and factory all come from this
     * fragment.
     */
    private final ViewModelLazy viewModel;

    // Launcher whose result goes to PermissionResultCallback
    public final ResultLauncher activityResultLauncher;

    /**
     * Lazy, so onViewCreated and onDestroyView get the same listener instance; a NavController
     * removes only the instance that was added.
     */
    public final Lazy navigationListener;

    /** Read by the screen's handlers as the class's stable value; the screen keeps no other. */
    public static final int requestCode = 0;
    public static final int defaultIndex = 0;

    /**
     * Whether the explore item's timer runs (the last tick's state): the action button pauses it
     * then, and resumes or starts it otherwise.
     */
    public boolean running;

    /** The countdown-setting dialog that the screen opens once, before the first start. */
    public final Lazy directions = Intrinsics.lazy(() -> new ActionOnlyNavDirections(R.id.action_to_timer_countdown_setting_dialog));

    public ExploreFragment() {
        super(ExploreBindingInflater.INSTANCE);
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = LazyFactory.create(ownerProducer, 10);
        viewModel = util.StringHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class),
                new StoreOwnerSupplier(ownerLazy, 9), new CreationExtrasSupplier(ownerLazy, 9),
                new ViewModelFactorySupplier(this, ownerLazy, 9));
        // Registered during construction because the Activity Result API requires registration
        // before the fragment is created; the launcher is used later in onViewCreated.
        activityResultLauncher = registerForActivityResult(new ResultContract(0), new PermissionResultCallback(this, 0));
        navigationListener = Intrinsics.lazy(new ScreenFactory(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and at most one manager is
        // built.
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
        LayoutInflaterContextWrapper context;
        // Before attach this returns null rather than a wrapper, unless disableGetContextFix is
        // set.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The delegating factory wraps the platform default and becomes the factory for this
        // fragment's ViewModels.
        return DelegatingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ExploreViewModel getViewModel() {
        return (ExploreViewModel) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // The wrapper is made on the first call only and is not rebuilt on a later attach.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = ResultUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void showCountdown(RunningTimerItem timerItem) {
        FragmentExploreBinding binding = (FragmentExploreBinding) getBinding();
        View layoutExplore = binding.layoutExplore;
        // INVISIBLE rather than GONE, so the explore layout keeps its space in the layout while
        // hidden.
        layoutExplore.setVisibility(View.INVISIBLE);
        View layoutCountdown = binding.layoutCountdown;
        layoutCountdown.setVisibility(View.VISIBLE);

        // Shown as the raw number with no time formatting, so a value of 90 reads "90".
        String countdownText = String.valueOf(timerItem.getCountdownDuration());

        binding.textCountdownDuration.setText(countdownText);

        // The item's paused flag picks the button's icon, label and click handler.
        updatePauseButton(timerItem.getPaused());

        // Set again on every call, which replaces the earlier handler rather than adding another.
        binding.buttonStopCountdown.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the Hilt entry point for this fragment
            ((ExploreComponentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        // Runs before super, so the NavController stops calling into a fragment whose view is
        // gone. Without it, each new view would add one more listener.
        NavigationUtils.findNavController(this).removeOnDestinationChangedListener((NavigationListener) navigationListener.getValue());
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater take the component wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only on first display.
        getViewModel().trackScreenView("Explore", "ExploreFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentExploreBinding binding = (FragmentExploreBinding) getBinding();

        // The listener that onDestroyView removes: coming back from the countdown-setting dialog
        // that this screen opened starts the timer as the dialog left the setting.
        NavigationUtils.findNavController(this).addOnDestinationChangedListener((NavigationListener) navigationListener.getValue());

        MaterialToolbar toolbar = binding.toolbar;
        // The toolbar's title and up action follow the NavController.
        NavigationUI.setupWithNavController(toolbar, NavigationUtils.findNavController(this));

        // Setup click listeners
        binding.cardExplore.setOnClickListener(new ClickDispatcher(this, 0));

        // The edit and cancel buttons, like the card above, each get a ClickDispatcher bound to
        // this fragment with its own code.
        binding.buttonEditTimer.setOnClickListener(new ClickDispatcher(this, 1));

        binding.buttonCancelTimer.setOnClickListener(new ClickDispatcher(this, 2));

        // Launched in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed, not when only the view is.
        CoroutineLaunchers.launch(
            LifecycleScopes.lifecycleScope(this),
            null,
            null,
            new ExploreRefreshCoroutine(this, null),
            3
        );

        ExploreViewModel exploreViewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResourceObserver resourceObserver = new ResourceObserver(this, this, 2);
        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed and a new one is added for the next view.
        exploreViewModel.uiState.observe(viewLifecycleOwner, resourceObserver);

        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        CallbackAdapter eventCallback = new CallbackAdapter(this, 4);
        // Events reach a CallbackAdapter on this fragment through a FunctionObserver, and this
        // observer is also limited to the view's lifetime.
        exploreViewModel.getStateEvent().observe(viewLifecycleOwner1, new FunctionObserver(5, eventCallback));

        CoroutineLaunchers.launch(
            LifecycleScopes.lifecycleScope(this),
            null,
            null,
            new ExploreRepeatCoroutine(this, null),
            3
        );

        // Hand the registered launcher to the permission check
        ResultUtils.launchPermissionCheck(activityResultLauncher, this);
    }

    /**
     * The icon, label and click handler always change together: paused shows play and "resume",
     * otherwise pause and "pause", each with its own ClickDispatcher.
     */
    public final void updatePauseButton(boolean certainlyPaused) {
        FragmentExploreBinding binding = (FragmentExploreBinding) getBinding();
        TextView statusText = binding.textPauseStatus;
        AppCompatImageView iconView = binding.iconPause;
        if (certainlyPaused) {
            iconView.setImageResource(R.drawable.ic_filled_play);
            statusText.setText(getString(R.string.resume));
            iconView.setOnClickListener(new ClickDispatcher(this, 4));
        } else {
            iconView.setImageResource(R.drawable.ic_round_pause);
            statusText.setText(getString(R.string.pause));
            iconView.setOnClickListener(new ClickDispatcher(this, 5));
        }
    }

    /**
     * Returns the last value stored by setRunning; nothing here recomputes it.
     */
    public final boolean isRunning() {
        return running;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    /** A Scheduled timer: the count before its start. */
    public final void startExploreTimer(RunningTimerItem timerItem) {
        showCountdown(timerItem);
    }

    /** A timer paused during the count before its start: the count, with its resume. */
    public final void resumeCountdown(RunningTimerItem timerItem) {
        showCountdown(timerItem);
    }

    /**
     * registerForActivityResult for the merged contracts, giving the launcher under the name the
     * screen keeps it by.
     */
    public final ResultLauncher registerForActivityResult(ResultContract contract, PermissionResultCallback callback) {
        // Registers contract.contract with the platform and wraps the returned launcher. It is
        // called from the constructor, so it meets the registration timing rule.
        return new ResultLauncher(super.registerForActivityResult(contract.contract, callback));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper currentContext = this.componentContext;
        // Any existing wrapper must belong to this same activity, since initializeComponentContext
        // never rebuilds it.
        ResultUtils.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Either overload may run first, and whichever does performs the lookup.
        if (!injected) {
            injected = true;
            // Resolves the Hilt entry point for this fragment
            ((ExploreComponentEntryPoint) generatedComponent()).getClass();
        }
    }
}
