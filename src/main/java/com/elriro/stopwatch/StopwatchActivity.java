/*
 * Hosts the stopwatch app's navigation graph and relays lifecycle events and deep links to the
 * fragments, the timer service, the ad SDK and an analytics view model. onCreate inflates a single
 * FragmentContainerView, stores it in the binding and routes the launch intent through
 * handleIntent, as onNewIntent does for later intents. onPause and onResume toggle
 * TimerService.instance.inForeground and call updateForeground, so the service knows whether the
 * activity is visible. Fragments get "intent" and "activity_on_restart" fragment results, and the
 * view model's coroutines are launched on resume and stop.
 */
package com.elriro.stopwatch;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.ListItemAddBinding;

import app.callbacks.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taltator.addapptr.AATKit;
import com.elriro.stopwatch.core.timer.TimerService;

import app.di.AnalyticsViewModel;
import app.di.ErrorHandlingCoroutine;
import app.di.HiltComponentActivity;
import app.di.OwnerAccessor;
import app.di.SdkInitCoroutine;

import coroutines.context.CoroutineLaunchers;

import app.home.HomeViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.lifecycle.ActivityTracker;



import service.TimerServiceLauncher;

import tracking.FirebaseHolder;

import viewmodel.ExtrasProducer;

import androidx.core.os.BundleKt;

public final class StopwatchActivity extends HiltComponentActivity {

    /**
     * Holds the inflated root; its secondary field is the nav host container that handleIntent and
     * onRestart read, and it is null again after onDestroy.
     */
    public ListItemAddBinding binding;
    /**
     * Resolved on first getValue; onPause, onResume and onStop all read the same
     * AnalyticsViewModel instance.
     */
    public final ViewModelLazy viewModel;

    public StopwatchActivity() {
        final OwnerAccessor factoryProducer = new OwnerAccessor(this, 0);
        // Per the ViewModelLazy constructor order, the accessor with 1 supplies the store, the one
        // with 0 the factory, and ExtrasProducer the creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnalyticsViewModel.class), new OwnerAccessor(this, 1), factoryProducer, new ExtrasProducer(2, null, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The splash screen is installed before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        // Inflated with no parent, and the root itself is cast to FragmentContainerView, so the
        // layout's root must be that container.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_app, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            FragmentContainerView navHostContainer = (FragmentContainerView) rootView;
            this.binding = new ListItemAddBinding(navHostContainer, navHostContainer, 1);
            this.setContentView((View) navHostContainer);
            // Runs on every creation, including recreation with a saved bundle, so a deep link can
            // be handled again then.
            this.handleIntent(this.getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onPause() {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((AnalyticsViewModel) this.viewModel.getValue()).analyticsApi;
        FirebaseHolder firebaseHolder = analyticsTracker.firebaseHolder;
        // The screen is reported only while ActivityTracker holds a current activity, and that
        // activity is passed rather than this one.
        Activity currentActivity = (Activity) ActivityTracker.currentActivity.get();
        if (currentActivity != null) {
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) ((Lazy) firebaseHolder.analytics).getValue();

            firebaseAnalytics.setCurrentScreen(currentActivity, (String) null, (String) null);
        }

        // The ad SDK is paused before the timer service is told the activity is leaving the
        // foreground.
        AATKit.onActivityPause(this);
        TimerService service = TimerService.instance;
        if (service != null) {
            service.inForeground = false;
            service.updateForeground();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        ((NavHostFragment) ((FragmentContainerView) this.binding.secondary).getFragment()).getChildFragmentManager().setFragmentResult("activity_on_restart", new Bundle());
    }

    @Override
    public final void onResume() {
        super.onResume();
        AATKit.onActivityResume(this);

        // From API 31 a foreground service start can throw
        // ForegroundServiceStartNotAllowedException; it is logged, and the inForeground update is
        // skipped because the throw comes before it.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                TimerServiceLauncher.start(this);
                TimerService service = TimerService.instance;
                if (service != null) {
                    service.inForeground = true;
                    service.updateForeground();
                }
            } catch (ForegroundServiceStartNotAllowedException e) {
                android.util.Log.e("StopwatchActivity", e.getMessage(), e);
            }
        } else {
            TimerServiceLauncher.start(this);
            TimerService service = TimerService.instance;
            if (service != null) {
                service.inForeground = true;
                service.updateForeground();
            }
        }

        // Cleared on each resume, so the survey may be shown once again after returning to the
        // app.
        HomeViewModel.surveyShownThisSession = false;
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.viewModel.getValue();


        // The error-handling coroutine is launched only while the view model reports it is not yet
        // initialized.
        if (!analyticsViewModel.initialized.get()) {
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(analyticsViewModel), null, null, (Function2) (scope, cont) -> new ErrorHandlingCoroutine(analyticsViewModel).invoke((Continuation) cont), 3);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.viewModel.getValue();
        // Unlike onResume, this launch has no initialized check and happens on every stop.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(analyticsViewModel), null, null, (Function2) (scope, cont) -> new SdkInitCoroutine(analyticsViewModel).invoke((Continuation) cont), 3);
    }

    public final void handleIntent(Intent intent) {
        ListItemAddBinding currentBinding = this.binding;
        FragmentContainerView navHostContainer = (FragmentContainerView) currentBinding.secondary;
        NavController navController = ((NavHostFragment) navHostContainer.getFragment()).getNavController();
        // With a null intent or null data, String.valueOf yields "null", which matches neither
        // prefix, so nothing happens.
        String data = String.valueOf(intent != null ? intent.getData() : null);
        String dest = null;

        if (StringsKt.startsWith(data, "stopwatch-app://home", false)) {
            dest = "home_dest";
        } else if (StringsKt.startsWith(data, "stopwatch-app://timers/expired", false)) {
            dest = "expired_dest";
        }

        if (dest != null) {
            if (dest.equals("expired_dest")) {
                NavDestination currentDestination = navController.getCurrentDestination();
                // the expired timers dialog is already on screen
                if (currentDestination != null && currentDestination.getId() == R.id.expired_timers_dialog_fragment) {
                    return;
                }
            }

            // Pops back to main_fragment while keeping it, then hands the whole intent to the
            // fragments under "intent_key"; dest itself is not passed on.
            navController.popBackStack(R.id.main_fragment, false);
            ((NavHostFragment) navHostContainer.getFragment()).getChildFragmentManager().setFragmentResult("intent", BundleKt.bundleOf(new Pair("intent_key", intent)));
        }

    }
}
