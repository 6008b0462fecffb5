/*
 * Runs the stopwatch screen on a shared StopwatchViewModel. onViewCreated gives each button a
 * ButtonClickListener of its own kind, listens for the "stopwatch_goal" result, and starts a
 * collector while the view is at least STARTED. That collector then calls the update and show
 * methods below to redraw the screen. The view model holds the goal and the canAddLap flag that
 * these methods read and write. goalReached limits the automatic finish to one run until
 * showStopwatchLayout clears it. The banner reloads only between onResume and onPause and is
 * detached in onDestroyView.
 */
package com.elriro.stopwatch.feature.stopwatch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;
import com.elriro.stopwatch.core.model.RunningStopwatchItem;
import com.elriro.stopwatch.core.model.Time;
import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;
import com.taltator.addapptr.StickyBannerPlacement;

import app.stopwatch.screen.FragmentActionLambda;
import app.stopwatch.viewmodel.ActionToGoalDialog;
import app.stopwatch.viewmodel.ButtonClickListener;
import app.stopwatch.viewmodel.HiltStopwatchFragmentBase;
import app.stopwatch.viewmodel.StopwatchLaunchContinuation;
import app.stopwatch.viewmodel.StopwatchViewModel;
import app.ui.lap.LapAdapter;
import app.ui.lap.LapDiffCallback;
import appopen.AppOpenAdLoader;
import databinding.FragmentStopwatchBinding;
import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;
import util.StringHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * The stopwatch screen, which the first commit names but lacks (main_nav_graph, the Home and
 * History rows and the notification's deep link open it): the time, the goal, the start
 * countdown, the laps and the controls. Written from its callers: ButtonClickListener runs the
 * buttons, StopwatchLaunchContinuation's three observers (StopwatchStateCollector) drive the
 * views through the members below, and the "stopwatch_goal" result (FragmentActionLambda 9)
 * brings the goal from the goal dialog and the finish sheet.
 */
public final class StopwatchFragment extends HiltStopwatchFragmentBase {
    public static final int requestCode = 0;
    public final ViewModelLazy viewModel$delegate;
    /** The full-screen ad that the reset shows (the ad SDK's stand-in has none). */
    public final AppOpenAdLoader adManager = new AppOpenAdLoader();
    /** Set once the goal is reached, so the finish runs once; a reset stopwatch clears it. */
    public boolean goalReached;

    public StopwatchFragment() {
        super();
        Function0 ownerProducer = () -> this;
        Lazy owner = StringHelper.lazyOwner(ownerProducer, 30);
        // ViewModelLazy builds the view model on the first getValue call, not here, so
        // constructing the fragment creates no view model.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StopwatchViewModel.class),
                new StoreProducer(owner, 30), new FactoryProducer(owner, 30), new ExtrasProducer(this, owner, 30));
    }

    @Override
    public final StopwatchViewModel getViewModel() {
        return (StopwatchViewModel) this.viewModel$delegate.getValue();
    }

    public final StopwatchViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentStopwatchBinding binding = getBinding();
        // Each new view gets a fresh adapter; onDestroyView sets it back to null so the list drops
        // the adapter with the old view.
        binding.lapList.setAdapter(new LapAdapter(new LapDiffCallback()));
        // All buttons share one listener type and differ only by kind. updateTimeDisplay reuses
        // kind 6 to act as if the finish button had been clicked.
        binding.lapButton.setOnClickListener(new ButtonClickListener(this, 0));
        binding.resetButton.setOnClickListener(new ButtonClickListener(this, 1));
        binding.playButton.setOnClickListener(new ButtonClickListener(this, 2));
        binding.resumePauseButton.setOnClickListener(new ButtonClickListener(this, 3));
        binding.btnSetGoal.setOnClickListener(new ButtonClickListener(this, 4));
        binding.layoutGoal.setOnClickListener(new ButtonClickListener(this, 5));
        binding.finishButton.setOnClickListener(new ButtonClickListener(this, 6));
        binding.cdPauseButton.setOnClickListener(new ButtonClickListener(this, 7));
        // The goal dialog and the finish sheet send the goal under this key (0 deletes it).
        FragmentActionLambda goalResult = new FragmentActionLambda(this, 9);
        // Registered with the view's lifecycle owner, so the listener is removed with the view and
        // results are handed over only while the view is at least STARTED.
        getParentFragmentManager().setFragmentResultListener("stopwatch_goal", getViewLifecycleOwner(),
                (key, result) -> goalResult.invoke(result));
        // Collection runs only while the view is at least STARTED, so screen updates stop while it
        // is hidden and resume when it shows again.
        collectOnLifecycle(Lifecycle.State.STARTED, new StopwatchLaunchContinuation(this, getViewModel(), null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().logScreenView("Stopwatch", "StopwatchFragment");
        // stickyPlacement can be null, since onDestroyView clears it, hence the check before
        // reloading.
        StickyBannerPlacement placement = getBinding().adView.stickyPlacement;
        if (placement != null) {
            placement.startAutoReload();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the start in onResume, so the banner stops reloading while the screen is not
        // in front.
        StickyBannerPlacement placement = getBinding().adView.stickyPlacement;
        if (placement != null) {
            placement.stopAutoReload();
        }
    }

    @Override
    public final void onDestroyView() {
        // Runs before super.onDestroyView, while the binding's views still exist.
        StopwatchBannerAdView adView = getBinding().adView;
        // The banner's view leaves its parent and its listener goes, as on the timer screen.
        View placementView = adView.placementView;
        // A null placementView gives a null parent and is skipped; only a view inside a ViewGroup
        // is removed.
        ViewParent parent = placementView != null ? placementView.getParent() : null;
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(placementView);
        }
        adView.placementView = null;
        if (adView.stickyPlacement != null) {
            adView.stickyPlacement.setListener(null);
        }
        adView.stickyPlacement = null;
        getBinding().lapList.setAdapter(null);
        super.onDestroyView();
    }

    /** Running or paused shows lap, pause or resume, reset and finish; otherwise the start button. */
    public final void updatePlayControls(boolean started) {
        FragmentStopwatchBinding binding = getBinding();
        binding.playButton.setVisibility(started ? View.GONE : View.VISIBLE);
        binding.playLabel.setVisibility(started ? View.GONE : View.VISIBLE);
        binding.controlsGroup.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.endActionGroup.setVisibility(started ? View.VISIBLE : View.GONE);
        // controls_group2 is not a binding field, so it is looked up by id on every call, and it
        // shows and hides together with the other controls.
        View reset = binding.rootView.findViewById(R.id.controls_group2);
        reset.setVisibility(started ? View.VISIBLE : View.GONE);
    }

    /** The pause button pauses a running stopwatch and resumes a paused one; laps only while running. */
    public final void setRunningState(boolean running) {
        FragmentStopwatchBinding binding = getBinding();
        // canAddLap also serves as the running flag for updateTimeDisplay. A paused stopwatch past
        // its goal therefore does not finish on its own.
        getViewModel().canAddLap = running;
        // For example, true shows the pause icon with "pause", and false shows the play icon with
        // "resume".
        binding.resumePauseButton.setImageResource(running ? R.drawable.ic_round_pause : R.drawable.ic_filled_play);
        binding.resumePauseLabel.setText(running ? R.string.pause : R.string.resume);
    }

    /** The start countdown of a scheduled stopwatch: its seconds left and the pause button. */
    public final void showCountdownLayout(RunningStopwatchItem stopwatch) {
        FragmentStopwatchBinding binding = getBinding();
        // INVISIBLE keeps the time layout's place, unlike the GONE used for the goal and start
        // buttons.
        binding.layoutStopwatch.setVisibility(View.INVISIBLE);
        binding.layoutCountdown.setVisibility(View.VISIBLE);
        binding.btnSetGoal.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);
        binding.playLabel.setVisibility(View.GONE);
        // The countdown duration is shown as plain decimal text, for example 3 shows "3".
        binding.txtCountdown.setText(String.valueOf(stopwatch.getCountdownDuration()));
    }

    /** A reset stopwatch: the time, the start button and the goal button. */
    public final void showStopwatchLayout() {
        FragmentStopwatchBinding binding = getBinding();
        // Clearing goalReached lets the next run finish automatically again.
        this.goalReached = false;
        // setRunningState(false) also turns canAddLap off, so no lap or automatic finish happens
        // on a reset stopwatch.
        setRunningState(false);
        updatePlayControls(false);
        binding.layoutStopwatch.setVisibility(View.VISIBLE);
        binding.layoutCountdown.setVisibility(View.INVISIBLE);
        binding.btnSetGoal.setVisibility(View.VISIBLE);
    }

    /** Whether the countdown layout shows in place of the time. */
    public final void showCountdown(boolean shown) {
        FragmentStopwatchBinding binding = getBinding();
        // The two layouts always take opposite visibility, and both use INVISIBLE, so neither
        // frees its space.
        binding.layoutCountdown.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        binding.layoutStopwatch.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
    }

    /** A scheduled stopwatch's item (TimerActionCallback): its countdown, on the main thread. */
    public final void handleStopwatchItem(RunningStopwatchItem stopwatch) {
        View view = getView();
        if (view != null) {
            // If there is no view when the item arrives, the item is dropped. The view is checked
            // again inside the post because the view may be destroyed before the posted work runs.
            view.post(() -> {
                if (getView() != null) {
                    showCountdownLayout(stopwatch);
                }
            });
        }
    }

    /**
     * The time as h, mm, ss and hundredths. A running stopwatch that reaches its goal finishes as
     * the finish button does: the finish sheet opens with the goal and the time.
     */
    public final void updateTimeDisplay(Time time, Long timePassedMillis) {
        FragmentStopwatchBinding binding = getBinding();
        // Hours are not padded, while minutes and seconds are padded to two digits; for example, 1
        // h 5 min 7 s 450 ms shows 1, 05, 07 and 45.
        binding.timeTextHours.setText(String.valueOf(time.getHours()));
        binding.timeTextMinutes.setText(twoDigits(time.getMinutes()));
        binding.timeTextSeconds.setText(twoDigits(time.getSeconds()));
        binding.timeTextMillis.setText(hundredths(time.getMillis()));
        // The goal is read from the view model; 0 means no goal and fails the first test below.
        long goal = getViewModel().getGoalTime().getValue();
        // All four conditions must hold: a goal, the time at or past it, a running stopwatch and
        // no finish yet. For example, with a goal of 60000 and 60010 passed, the stopwatch
        // finishes once; later ticks skip this block because goalReached is now true.
        if (goal > 0 && timePassedMillis >= goal && getViewModel().canAddLap && !this.goalReached) {
            this.goalReached = true;
            // Calls the finish button's own listener, so the automatic and the manual finish take
            // the same path.
            new ButtonClickListener(this, 6).onClick(binding.finishButton);
        }
    }

    /** The goal card shows a goal above 0; without one only the set-goal button is offered. */
    public final void updateGoalDisplay(Long goalMillis, boolean fromResult) {
        FragmentStopwatchBinding binding = getBinding();
        // Zero or a negative value hides the card. A goal Time of 0 h 1 min 30 s 500 ms shows 0,
        // 01, 30 and 50.
        if (goalMillis > 0) {
            Time goal = TimeToStringKt.millisecondsToTime(goalMillis);
            binding.txtGoalHour.setText(String.valueOf(goal.getHours()));
            binding.txtGoalMinute.setText(twoDigits(goal.getMinutes()));
            binding.txtGoalSecond.setText(twoDigits(goal.getSeconds()));
            binding.txtGoalMilli.setText(hundredths(goal.getMillis()));
            binding.layoutGoal.setVisibility(View.VISIBLE);
        } else {
            binding.layoutGoal.setVisibility(View.GONE);
        }
    }

    /** The goal that the goal dialog or the finish sheet sent (the view model holds it already). */
    public final void setGoal(long goalMillis, boolean fromResult) {
        updateGoalDisplay(goalMillis, fromResult);
    }

    /** The goal dialog, opened on the current goal. */
    public final void openGoalDialog() {
        // The dialog gets the current goal as its starting value, which is 0 when no goal is set.
        NavHostFragment.findNavController(this).navigate(new ActionToGoalDialog(getViewModel().getGoalTime().getValue()));
    }

    private static String twoDigits(int value) {
        // padStart adds leading zeros up to two characters: 5 gives "05", 12 stays "12", and
        // longer values are left as they are.
        return StringsKt.padStart(String.valueOf(value), 2, '0');
    }

    private static String hundredths(int millis) {
        // Integer division drops the last millisecond digit: 457 gives 45, shown as "45", and 40
        // gives 4, shown as "04".
        return twoDigits(millis / 10);
    }
}
