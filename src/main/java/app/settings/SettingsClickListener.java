/*
 * Handles clicks on settings rows, choosing the action by type. 0 sends a navigation event for the
 * survey screen, 1 sends one for the timer duration dialog, and any other value opens the policy
 * URL in an external app. Both navigation cases go through sendEvent on the view model rather than
 * navigating from the fragment directly.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.settings.SettingsFragment;

import commands.NavigateToPomodoroTimer;
import app.flow.ToastResourceCoroutine;

import coroutines.context.CoroutineLaunchers;

public final class SettingsClickListener implements View.OnClickListener {
   public final int type;
   public final SettingsFragment fragment;

   public SettingsClickListener(SettingsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SettingsFragment fragment = this.fragment;
      switch (this.type) {
         case 0: {
            // Both navigation cases wrap an ActionOnlyNavDirections, which carries only the action
            // id and no arguments, in the same event type.
            ActionOnlyNavDirections surveyDirections = new ActionOnlyNavDirections(R.id.action_to_survey_fragment);
            NavigateToPomodoroTimer surveyEvent = new NavigateToPomodoroTimer(surveyDirections);
            fragment.getViewModel().sendEvent(surveyEvent);
            return;
         }
         case 1: {
            ActionOnlyNavDirections durationDirections = new ActionOnlyNavDirections(R.id.action_to_timer_duration_dialog);
            NavigateToPomodoroTimer durationEvent = new NavigateToPomodoroTimer(durationDirections);
            fragment.getViewModel().sendEvent(durationEvent);
            return;
         }
         default: {
            try {
               // Uses ACTION_VIEW with the string resource parsed as a URI. If no installed app
               // can handle it, startActivity throws ActivityNotFoundException.
               fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.policy_url))));
            } catch (ActivityNotFoundException e) {
               // The toast coroutine runs in the fragment's lifecycle scope and needs the
               // fragment's resources, so it is skipped when the fragment is no longer added.
               if (fragment.isAdded()) {
                  ToastResourceCoroutine showError = new ToastResourceCoroutine(fragment, R.string.no_browser_found, null);
                  CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, showError, 3);
               }
            }
            return;
         }
      }
   }
}
