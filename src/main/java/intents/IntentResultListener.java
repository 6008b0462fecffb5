/*
 * Receives a fragment result bundle and routes the intent stored in it. The nested nav controller
 * is tried first through handleDeepLink. Only when it declines and the intent has data that the
 * fragment's own nav graph declares as a deep link does the fragment's controller navigate to that
 * URI. Every outcome returns Unit.
 */
package intents;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result listener for the "intent" key: hands the intent stored under "intent_key" to the
 * nested nav controller, which follows its deep link if one of its destinations declares it; else
 * the activity's graph opens the destination that declares it.
 */
public final class IntentResultListener implements Function2 {
    /**
     * Used only through NavHostFragment.findNavController, which finds the nav controller that
     * hosts this fragment.
     */
    public final Fragment fragment;
    /**
     * Tried first; when it handles the intent, the fragment's own graph is never consulted.
     */
    public final NavController navController;
    public final int kind;

    public IntentResultListener(Fragment fragment, NavController navController, int kind) {
        this.fragment = fragment;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        // A null result throws NullPointerException naming bundle.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key yields null, and then nothing happens.
        Intent intent = (Intent) bundle.getParcelable("intent_key");
        // The expired-timers dialog's deep link is the activity graph's (StopwatchActivity checks
        // that graph's current destination for it): it opens over the main screen there.
        if (intent != null && !navController.handleDeepLink(intent) && intent.getData() != null
                && NavHostFragment.findNavController(fragment).getGraph().hasDeepLink(intent.getData())) {
            // Navigates by the URI alone, so any extras in the intent are not passed to the
            // destination.
            NavHostFragment.findNavController(fragment).navigate(intent.getData());
        }
        return Unit.INSTANCE;
    }
}
