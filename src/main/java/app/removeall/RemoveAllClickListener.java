/*
 * Dispatches clicks from the remove-all dialog's views, with index choosing the action. Index 0
 * starts the removal work as a coroutine in the view model's scope. Any other index navigates with
 * the shared SettingsSavedEvent.
 */
package app.removeall;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.elriro.stopwatch.feature.history.dialog.removeAll.RemoveAllDialogFragment;

import app.dispatch2.DispatchersProvider;
import commands.SettingsSavedEvent;
import coroutines.context.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAllClickListener implements View.OnClickListener {
   public final int index;
   public final RemoveAllViewModel fragment;

   public RemoveAllClickListener(RemoveAllViewModel fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      SettingsSavedEvent event=SettingsSavedEvent.INSTANCE;
      int index=this.index;
      RemoveAllViewModel fragment=this.fragment;
      switch (index) {
         case 0:
            int noFlags = RemoveAllDialogFragment.NO_FLAGS;
            Intrinsics.checkNotNullParameter(fragment, "$this_with");
            // The coroutine is tied to the view model's scope, so it is cancelled when the view
            // model is cleared.
            var scope = ViewModelKt.getViewModelScope(fragment);
            // getClass on the provider throws a NullPointerException if dispatchersProvider is
            // null.
            fragment.dispatchersProvider.getClass();
            // Runs MarkCompletedCoroutine on the IO dispatcher, and onClick returns at once
            // without waiting for it.
            CoroutineLaunchers.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (s, cont) -> new MarkCompletedCoroutine(fragment).invoke((kotlin.coroutines.Continuation) cont), 2);
            return;
         case 1:
            int noFlags2 = RemoveAllDialogFragment.NO_FLAGS;
            Intrinsics.checkNotNullParameter(fragment, "$this_with");
            fragment.navigate(event);
            // Case 1 and the default case take the same path: both navigate with the shared event.
            break;
         default:
            int noFlags3 = RemoveAllDialogFragment.NO_FLAGS;
            Intrinsics.checkNotNullParameter(fragment, "$this_with");
            fragment.navigate(event);
      }
   }
}
