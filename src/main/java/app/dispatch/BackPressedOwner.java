/*
 * Contract for types that hand out a DispatcherHost through getOnBackPressedDispatcher.
 */
package app.dispatch;

public interface BackPressedOwner extends androidx.lifecycle.w_2 {

    DispatcherHost getOnBackPressedDispatcher();
}
