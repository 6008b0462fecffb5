/*
 * Runs the timer screen: hour, minute and second pickers, a list served by ZalsaTixAdapter, and
 * running-state controls with a banner ad. onViewCreated sets up views and listeners and launches
 * lifecycle-scoped coroutines that work with TimerViewModel. showRunningState, setPausedState and
 * updateConstraints then rearrange the same binding. The view model's openRunningTimer flag
 * decides which nav controller handleNavigation uses, whether the app bar shows and whether the
 * toolbar-menu result is sent. onPause and onResume stop and restart the banner's auto reload.
 */
package com.elriro.stopwatch.feature.timer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.timer.screen.ViewUpdateListener;
import app.timer.screen.CallbackAdapter;
import commands.NavigateToPomodoroTimer;
import commands.NavigationCommand;
import androidx.constraintlayout.widget.ConstraintSet;
import contracts.ActivityContract;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import app.flow.ResultUtils;
import goal.StoreOwnerInitializer;
import kotlin.Pair;
import kotlin.LazyKt;
import coroutines.context.CoroutineLaunchers;
import explore.ExtrasProducer;
import explore.FactoryProducer;
import explore.StoreProducer;
import navhost.HostNavigation;
import androidx.navigation.fragment.NavHostFragment;
import app.timer.screen.PermissionResultCallback;
import appopen.AppOpenPlacementFactory;
import kotlin.jvm.functions.Function0;
import zalsatix.ZalsaTixAdapter;
import zalsatix.SpacingItemDecoration;
import app.timer.screen.TimeStringSelector;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import app.timer.coroutines2.BaseTimerFragment;
import app.timer.coroutines2.FragmentTimerBindingInflater;
import app.timer.coroutines2.LifecycleCollectorStarter;
import app.timer.coroutines2.RemoveAlarmJob;
import app.timer.coroutines2.RunningTimerCollector;
import app.timer.coroutines2.ShowRunningTimerJob;
import app.timer.screen.TimerBundleListener;
import app.timer.coroutines2.TimerClickListener;
import app.timer.screen.TimerFragmentFunction0;
import app.timer.coroutines2.TimerLifecycleCollector;
import app.timer.coroutines2.TimerViewModel;
import timerbinding.TimerFragmentBinding;
import viewgroups.IndexedIterator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.taltator.addapptr.StickyBannerPlacement;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.ads.banner.StopwatchBannerAdView;
import com.elriro.stopwatch.feature.timer.view.NumberPickerView;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;

public final class TimerFragment extends BaseTimerFragment {
   public static final int CLASS_INIT;
   /**
    * Holds the job of the LifecycleCollectorStarter coroutine launched in onViewCreated; it is
    * cancelled together with the lifecycle scope.
    */
   public Job collectJob;
   public final ViewModelLazy viewModel$delegate;
   public final ActivityResultLauncher resultLauncher;
   public boolean isReady;
   /**
    * Built on first use; onDestroyView removes this instance from the nav controller as a
    * destination-changed listener.
    */
   public final Lazy navCallback$delegate;
   /**
    * Runs from 0 to 0 over 1000 ms with linear timing; each frame goes to ViewUpdateListener, and
    * onDestroyView cancels the animator.
    */
   public final ValueAnimator animator;

   static {
      CLASS_INIT = 0;
   }

   public TimerFragment() {
      super();
      Function0 ownerProducer = () -> this;
      Lazy owner = LazyKt.lazy(new StoreOwnerInitializer(ownerProducer, 2));
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerViewModel.class), new StoreProducer(owner, 1), new FactoryProducer(owner, 1), new ExtrasProducer(this, owner, 1));
      // Registered in the constructor because AndroidX requires registerForActivityResult to be
      // called before the fragment is created; showRunningState launches it through ResultUtils.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityContract(0), new PermissionResultCallback(this, 2));
      this.resultLauncher = launcher;
      this.isReady = true;
      this.navCallback$delegate = LazyKt.lazy(new TimerFragmentFunction0(this, 1));
      ValueAnimator animator = ValueAnimator.ofInt(0, 0);
      animator.setDuration(1000L);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(new ViewUpdateListener(2, this, animator));
      this.animator = animator;
   }

   @Override
   public final void handleNavigation(NavigationCommand command) {
      // Only the two favourite-dialog actions of a NavigateToPomodoroTimer depend on
      // openRunningTimer: when it is set they go through this fragment's nav controller, otherwise
      // through the host's. Every other command, including other NavigateToPomodoroTimer actions,
      // uses this fragment's controller.
      if (command instanceof NavigateToPomodoroTimer) {
         NavigateToPomodoroTimer directionCommand = (NavigateToPomodoroTimer)command;
         int actionId = directionCommand.directions.getActionId();
         if (actionId == R.id.action_to_remove_favorite_dialog) {
            if (this.getViewModel().openRunningTimer) {
               NavigationCommand.navigate(NavHostFragment.findNavController(this), directionCommand);
            } else {
               NavigationCommand.navigate(HostNavigation.findHostNavController(this), directionCommand);
            }
         } else if (actionId == R.id.action_to_add_favorite_dialog) {
            if (this.getViewModel().openRunningTimer) {
               NavigationCommand.navigate(NavHostFragment.findNavController(this), directionCommand);
            } else {
               NavigationCommand.navigate(HostNavigation.findHostNavController(this), directionCommand);
            }
         } else {
            NavigationCommand.navigate(NavHostFragment.findNavController(this), command);
         }
      } else {
         NavigationCommand.navigate(NavHostFragment.findNavController(this), command);
      }

   }

   @Override
   public final TimerViewModel getViewModel() {
      return (TimerViewModel)this.viewModel$delegate.getValue();
   }

   public final void hideContentViews() {
      ConstraintLayout contentLayout = ((TimerFragmentBinding)this.getBinding()).contentConstraintLayout;
      // Sets every view the iterator yields from the content layout to GONE (8), so each caller
      // re-shows only the views its state needs.
      Iterator children = new IndexedIterator(contentLayout, 1);

      while(children.hasNext()) {
         ((View)children.next()).setVisibility(8);
      }

   }

   /**
    * Tears down in order: detaches the list adapter, removes the banner placement view and clears
    * its listener and references, and removes the destination listener, all before
    * super.onDestroyView. The cleanup coroutines, the notification cancel and the animator stop
    * follow.
    */
   @Override
   public final void onDestroyView() {
      ((TimerFragmentBinding)this.getBinding()).recyclerView.setAdapter(null);
      StopwatchBannerAdView adViewBanner = ((TimerFragmentBinding)this.getBinding()).adViewBanner;
      // The placement view is removed only when its parent is a ViewGroup; the references are
      // nulled either way.
      View placementView = adViewBanner.placementView;
      ViewParent parent;
      if (placementView != null) {
         parent = placementView.getParent();
      } else {
         parent = null;
      }

      ViewGroup group;
      if (parent instanceof ViewGroup) {
         group = (ViewGroup)parent;
      } else {
         group = null;
      }

      if (group != null) {
         group.removeView(placementView);
      }

      adViewBanner.placementView = null;
      StickyBannerPlacement stickyPlacement = adViewBanner.stickyPlacement;
      if (stickyPlacement != null) {
         stickyPlacement.setListener(null);
      }

      adViewBanner.stickyPlacement = null;
      // Uses the same lazily built instance held by navCallback$delegate; removing a listener that
      // was never added has no effect.
      NavHostFragment.findNavController(this).removeOnDestinationChangedListener((NavController.OnDestinationChangedListener)this.navCallback$delegate.getValue());
      super.onDestroyView();
      TimerViewModel viewModel = this.getViewModel();
      // These jobs run in the view model's scope, so they keep going after the view and its
      // lifecycle scope are gone.
      CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RunningTimerCollector(viewModel, null), 3);
      TimerViewModel alarmViewModel = this.getViewModel();
      CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(alarmViewModel), null, null, (kotlin.jvm.functions.Function2) (s, cont) -> new RemoveAlarmJob(alarmViewModel).run((kotlin.coroutines.Continuation) cont), 3);
      this.getViewModel().launchCancelNotification();
      // Stops the animator so its update listener no longer runs against destroyed views.
      this.animator.cancel();
      // When the screen is not the running-timer entry, sends "timer_fragment_toolbar_menu_state"
      // with show_favorite_icon false to whoever listens for it.
      if (!this.getViewModel().openRunningTimer) {
         Boolean showFavoriteIcon = Boolean.FALSE;
         androidx.fragment.app.FragmentKt.setFragmentResult(this, "timer_fragment_toolbar_menu_state", BundleKt.bundleOf(new Pair("show_favorite_icon", showFavoriteIcon)));
      }

      super.onDestroyView();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Paired with onResume, so auto reload runs only while the fragment is resumed; nothing
      // happens when the banner has no placement.
      StickyBannerPlacement stickyPlacement = ((TimerFragmentBinding)this.getBinding()).adViewBanner.stickyPlacement;
      if (stickyPlacement != null) {
         stickyPlacement.stopAutoReload();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      this.getViewModel().logScreenView("Timer", "TimerFragment");
      StickyBannerPlacement stickyPlacement = ((TimerFragmentBinding)this.getBinding()).adViewBanner.stickyPlacement;
      if (stickyPlacement != null) {
         stickyPlacement.startAutoReload();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Picker ranges are hours 0–23, and minutes and seconds 0–59.
      TimerFragmentBinding binding = (TimerFragmentBinding)this.getBinding();
      NumberPickerView hoursPicker = binding.hoursPicker;
      hoursPicker.setMinValue(0);
      hoursPicker.setMaxValue(23);
      NumberPickerView minutesPicker = binding.minutesPicker;
      minutesPicker.setMinValue(0);
      minutesPicker.setMaxValue(59);
      NumberPickerView secondsPicker = binding.secondsPicker;
      secondsPicker.setMinValue(0);
      secondsPicker.setMaxValue(59);
      ZalsaTixAdapter zalsaTixAdapter = new ZalsaTixAdapter(new CallbackAdapter(this, 25), new TimeStringSelector(0), new AppOpenPlacementFactory(1), false);
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setAdapter(zalsaTixAdapter);
      recyclerView.addItemDecoration(new SpacingItemDecoration());
      AppBarLayout appBarLayout = binding.appBarLayout;
      // 0 is VISIBLE and 8 is GONE, so the app bar and its navigation click handler appear only
      // when the screen is opened as the running timer.
      appBarLayout.setVisibility(this.getViewModel().openRunningTimer ? 0 : 8);
      if (this.getViewModel().openRunningTimer) {
         binding.toolbar.setNavigationOnClickListener(new TimerClickListener(this, 4));
      }

      TimerFragmentBinding buttonsBinding = (TimerFragmentBinding)this.getBinding();
      // setOnClickListener keeps one listener, so the stop button ends up with TimerClickListener
      // case 9 set below. Reset keeps case 8 until showRunningState replaces it with case 6.
      buttonsBinding.buttonStop.setOnClickListener(new TimerClickListener(this, 7));
      buttonsBinding.buttonReset.setOnClickListener(new TimerClickListener(this, 8));
      TimerFragmentBinding stopBinding = (TimerFragmentBinding)this.getBinding();
      stopBinding.buttonStop.setOnClickListener(new TimerClickListener(this, 9));
      // Results under these two keys are handled for as long as this fragment is the listener.
      // "timer_fragment_request_key" (the toolbar's favourite icon, TimerBundleListener case 0) is
      // not listened to until FavoriteItemLoader is in the build.
      androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "timer_deeplink", (key, result) -> (kotlin.Unit) new TimerBundleListener(this, 1).invoke(result));
      // All three coroutines use the lifecycle scope and are cancelled when the fragment is
      // destroyed; only the last job is kept in collectJob.
      CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (kotlin.jvm.functions.Function2) (s, cont) -> new ShowRunningTimerJob(this).run((kotlin.coroutines.Continuation) cont), 3);
      TimerViewModel viewModel = this.getViewModel();
      CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TimerLifecycleCollector(this, viewModel, null), 3);
      this.collectJob = CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (kotlin.jvm.functions.Function2) (s, cont) -> new LifecycleCollectorStarter(this).run((kotlin.coroutines.Continuation) cont), 3);
   }

   /**
    * Hides every content view, then shows the banner, the progress bar, the timer text and title,
    * and the reset, pause and stop buttons with their labels. The pause button gets back its pause
    * icon, its label, listener case 5 and its normal size. Reset gets listener case 6, is anchored
    * to the pause button, and resultLauncher's request is launched.
    */
   public final void showRunningState() {
      this.hideContentViews();
      TimerFragmentBinding binding = (TimerFragmentBinding)this.getBinding();
      this.setAdBannerVisible(true);
      View progressBarTimer = binding.progressBarTimer;
      progressBarTimer.setVisibility(0);
      View textViewTimer = binding.textViewTimer;
      textViewTimer.setVisibility(0);
      View textViewTimerTitle = binding.textViewTimerTitle;
      textViewTimerTitle.setVisibility(0);
      View buttonReset = binding.buttonReset;
      buttonReset.setVisibility(0);
      AppCompatImageButton buttonPause = binding.buttonPause;
      buttonPause.setVisibility(0);
      View buttonStop = binding.buttonStop;
      buttonStop.setVisibility(0);
      MaterialTextView textViewReset = binding.textViewReset;
      textViewReset.setVisibility(0);
      MaterialTextView textViewPause = binding.textViewPause;
      textViewPause.setVisibility(0);
      View textViewStop = binding.textViewStop;
      textViewStop.setVisibility(0);
      buttonPause.setImageResource(R.drawable.ic_round_pause);
      textViewPause.setText(this.getString(R.string.pause));
      buttonPause.setOnClickListener(new TimerClickListener(this, 5));
      textViewReset.setText(this.getString(R.string.reset));
      buttonReset.setOnClickListener(new TimerClickListener(this, 6));
      this.updateConstraints(false);
      ResultUtils.launchRequest(this.resultLauncher, this);
      this.setPrimaryActionEnlarged(false);
   }

   public final void setAdBannerVisible(boolean visible) {
      StopwatchBannerAdView adViewBanner = ((TimerFragmentBinding)this.getBinding()).adViewBanner;
      // Banner and divider always share one visibility: 0 is VISIBLE and 8 is GONE.
      adViewBanner.setVisibility(visible ? 0 : 8);
      View adDivider = ((TimerFragmentBinding)this.getBinding()).adDivider;
      adDivider.setVisibility(visible ? 0 : 8);
   }

   public final void setPausedState(boolean paused) {
      TimerFragmentBinding binding = (TimerFragmentBinding)this.getBinding();
      TextView textViewPause = binding.textViewPause;
      AppCompatImageButton buttonPause = binding.buttonPause;
      // Each call replaces the click listener: paused shows the play icon, the resume label and
      // case 2; running shows the pause icon, the pause label and case 3.
      if (paused) {
         buttonPause.setImageResource(R.drawable.ic_filled_play);
         textViewPause.setText(this.getString(R.string.resume));
         buttonPause.setOnClickListener(new TimerClickListener(this, 2));
      } else {
         buttonPause.setImageResource(R.drawable.ic_round_pause);
         textViewPause.setText(this.getString(R.string.pause));
         buttonPause.setOnClickListener(new TimerClickListener(this, 3));
      }

   }

   public final void setPrimaryActionEnlarged(boolean enlarged) {
      int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.image_view_primary_action_size);
      // Enlarged is 1.3 times the base size, truncated by intValue: a 100 px base gives 130, and a
      // 55 px base gives 71 (from 71.5).
      float enlargedSize = (float)dimensionPixelSize * 1.3F;
      Number size;
      if (enlarged) {
         size = enlargedSize;
      } else {
         size = dimensionPixelSize;
      }

      AppCompatImageButton buttonPause = ((TimerFragmentBinding)this.getBinding()).buttonPause;
      // Edits the existing layout params in place without requesting a layout, so the new size
      // appears on the next layout pass.
      buttonPause.getLayoutParams().width = size.intValue();
      buttonPause.getLayoutParams().height = size.intValue();
   }

   public final void updateConstraints(boolean anchorToStart) {
      // Starts from a copy of the layout's current constraints so only the reset button's top
      // anchor changes; anchorToStart picks the start button, otherwise the pause button is used.
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(((TimerFragmentBinding)this.getBinding()).contentConstraintLayout);
      int anchorId = ((TimerFragmentBinding)this.getBinding()).buttonStart.getId();
      int pauseId = ((TimerFragmentBinding)this.getBinding()).buttonPause.getId();
      if (!anchorToStart) {
         anchorId = pauseId;
      }

      int resetId = ((TimerFragmentBinding)this.getBinding()).buttonReset.getId();
      // Creates the entry when the set has none for the reset button, so the layout spec below is
      // never null.
      // Sets one anchor and clears the opposite and baseline anchors (-1), so only the chosen
      // anchor constrains the button.
      constraintSet.connect(resetId, ConstraintSet.TOP, anchorId, ConstraintSet.TOP);
      ConstraintLayout contentLayout = ((TimerFragmentBinding)this.getBinding()).contentConstraintLayout;
      constraintSet.applyTo(contentLayout);
      // Clears any set stored on the layout so a later layout pass does not reapply it over the
      // constraints just applied.
      contentLayout.setConstraintSet(null);
      contentLayout.requestLayout();
   }
}
