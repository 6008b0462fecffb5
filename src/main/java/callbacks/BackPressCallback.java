/*
 * Acts on the home screen's back press once the settings' survey flag is known. true sends a
 * survey-dialog navigation command through the home view model, and false hands the press on to
 * the back dispatcher. kind is stored but never read by invoke.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import app.main.navigation.ActionToStartSurveyDialogFragment;
import commands.NavigationCommand;
import com.elriro.stopwatch.feature.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What back does on the home screen, once the settings say whether the survey is still to be
 * offered: offer it (the dialog then closes the app), or let back close the app. The kind only
 * tells the callbacks apart.
 */
public final class BackPressCallback implements Function1<Boolean, Unit> {
    public final HomeFragment fragment;
    public final OnBackPressedCallback callback;
    public final int kind;

    public BackPressCallback(HomeFragment fragment, OnBackPressedCallback callback, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean offerSurvey) {
        // Unboxing the Boolean means a null argument throws NullPointerException.
        if (offerSurvey) {
            this.fragment.getViewModel().navigate(new NavigationCommand(new ActionToStartSurveyDialogFragment(true)));
        } else {
            // Disabled first, so the dispatcher passes this back press on to the activity.
            this.callback.setEnabled(false);
            // The callback stays disabled afterwards, so later back presses skip it as well; this
            // press goes to the next enabled callback or, if there is none, to the activity's
            // default back handling.
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
