package com.elriro.stopwatch;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.j1_2;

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

import coroutines.context.h_2;

import home.HomeViewModel;

import kotlin.Lazy;

import app.lifecycle.ActivityTracker;

import o0.c_2;
import o0.d_2;

import app.collections2.t_2;

import s1.i0_2;
import s1.z_2;

import service.TimerServiceLauncher;

import tracking.FirebaseHolder;

import viewmodel.ExtrasProducer;

import xg.a0_2;

public final class StopwatchActivity extends HiltComponentActivity {

    public ListItemAddBinding binding;
    public final j1_2 viewModel;

    public StopwatchActivity() {
        final OwnerAccessor factoryProducer = new OwnerAccessor(this, 0);
        this.viewModel = new j1_2(t_2.a(AnalyticsViewModel.class), new OwnerAccessor(this, 1), factoryProducer, new ExtrasProducer(2, null, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        d_2 splashScreen;
        // Splash handling depends on the SDK level: 31 and above use c_2, older versions use d_2.
        // a() runs before super.onCreate.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new c_2(this);
        } else {
            splashScreen = new d_2(this);
        }

        splashScreen.a();
        super.onCreate(bundle);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_app, null, false);
        // The layout root must be a FragmentContainerView, or the cast below fails.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            FragmentContainerView navHostContainer = (FragmentContainerView) rootView;
            this.binding = new ListItemAddBinding(navHostContainer, navHostContainer, 1);
            this.setContentView((View) navHostContainer);
            // Must follow the binding assignment, since handleIntent reads the binding. Later
            // intents arrive through onNewIntent.
            this.handleIntent(this.getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, handleIntent would throw, because the binding is null.
        this.binding = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onPause() {
        // analyticsApi must be an AnalyticsTracker, or this cast throws.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((AnalyticsViewModel) this.viewModel.getValue()).analyticsApi;
        FirebaseHolder firebaseHolder = analyticsTracker.firebaseHolder;
        // Screen tracking is skipped when no current activity is recorded.
        Activity currentActivity = (Activity) ActivityTracker.currentActivity.get();
        if (currentActivity != null) {
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) ((Lazy) firebaseHolder.analytics).getValue();

            firebaseAnalytics.setCurrentScreen(currentActivity, (String) null, (String) null);
        }

        // Paired with AATKit.onActivityResume in onResume.
        AATKit.onActivityPause(this);
        TimerService service = TimerService.instance;
        // The service may not be running, so its foreground flag is updated only when an instance
        // exists.
        if (service != null) {
            service.inForeground = false;
            service.updateForeground();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        AnalyticsManager.getInstance().logEvent(new Bundle(), "activity_on_restart");
    }

    @Override
    public final void onResume() {
        super.onResume();
        AATKit.onActivityResume(this);

        // ForegroundServiceStartNotAllowedException exists only from API 31, so only that branch
        // catches it. When it is thrown, the service's foreground flag is left unchanged.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                TimerServiceLauncher.start(this);
                TimerService service = TimerService.instance;
                if (service != null) {
                    service.inForeground = true;
                    service.updateForeground();
                }
            } catch (ForegroundServiceStartNotAllowedException e) {
                com.bumptech.glide.d_2.q("StopwatchActivity", e);
            }
        } else {
            TimerServiceLauncher.start(this);
            TimerService service = TimerService.instance;
            if (service != null) {
                service.inForeground = true;
                service.updateForeground();
            }
        }

        // Reset on every resume, so the survey may show again in this session.
        HomeViewModel.surveyShownThisSession = false;
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.viewModel.getValue();


        // onResume runs repeatedly, so the init coroutine is launched only while the view model is
        // not yet initialized.
        if (!analyticsViewModel.initialized.get()) {
            h_2.u(b1_2.f(analyticsViewModel), null, null, new ErrorHandlingCoroutine(analyticsViewModel, null), 3);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.viewModel.getValue();
        // Launched on every stop, with no initialized check.
        h_2.u(b1_2.f(analyticsViewModel), null, null, new SdkInitCoroutine(analyticsViewModel, null), 3);
    }

    public final void handleIntent(Intent intent) {
        ListItemAddBinding currentBinding = this.binding;
        FragmentContainerView navHostContainer = (FragmentContainerView) currentBinding.secondary;
        z_2 navController = ((u1.n_2) navHostContainer.getFragment()).i();
        // A null intent or null data becomes the string "null".
        String data = String.valueOf(intent != null ? intent.getData() : null);
        String dest = null;

        // Only these two URIs cause navigation. Any other data leaves dest null and does nothing.
        if (vg.j_2.H0(data, "stopwatch-app://home", false)) {
            dest = "home_dest";
        } else if (vg.j_2.H0(data, "stopwatch-app://timers/expired", false)) {
            dest = "expired_dest";
        }

        if (dest != null) {
            if (dest.equals("expired_dest")) {
                i0_2 currentDestination = navController.h();
                // the expired timers dialog is already on screen
                if (currentDestination != null && currentDestination.v == R.id.expired_timers_dialog_fragment) {
                    return;
                }
            }

            // Both URIs lead to the same call. dest only decides whether the dialog check runs
            // first.
            navController.q(R.id.main_fragment, false);
            AnalyticsManager.getInstance().logEvent(a0_2.b(new ag.d_2("intent_key", intent)), "intent");
        }

    }
}
