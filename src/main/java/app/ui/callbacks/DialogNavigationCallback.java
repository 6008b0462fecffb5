/*
 * One-argument function for observing Event-wrapped navigation commands. It takes the event's
 * content only if it has not been consumed yet and passes the command, together with the
 * fragment's NavController, to NavigationCommand.navigate. It always returns Unit.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import commands.NavigationCommand;

/**
 * Follows the navigation commands that a dialog's or bottom sheet's view model sends (the
 * navigation kinds 0 and 1 of FragmentActionLambda, for BaseBottomSheetDialogFragment and
 * BaseDialogFragment). Each command runs once; a command without directions goes back, which
 * closes the dialog.
 */
public final class DialogNavigationCallback implements Function1 {
    public final Fragment fragment;

    public DialogNavigationCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // getContentIfNotHandled gives null for an event that was already consumed, so a repeated
        // delivery of the same event does nothing. An argument that is not an Event throws
        // ClassCastException.
        NavigationCommand navigationCommand = (NavigationCommand) ((Event) p0).getContentIfNotHandled();
        if (navigationCommand != null) {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHostFragment hierarchy.
            NavigationCommand.navigate(NavHostFragment.findNavController(this.fragment), navigationCommand);
        }
        return Unit.INSTANCE;
    }
}
