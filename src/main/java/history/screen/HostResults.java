/*
 * Finds the fragment manager where a nested tab exchanges results with the main screen, by walking
 * up from the tab.
 */
package history.screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager where the main screen and the dialogs over it exchange fragment results
 * (the main screen's own parent manager). A bottom-navigation tab sits two levels below it (in the
 * main screen's NavHostFragment), so results that the tab sends to, or awaits from, the main
 * screen's toolbar and the activity graph's dialogs go through this manager.
 */
public final class HostResults {
    private HostResults() {
    }

    public static FragmentManager hostFragmentManager(Fragment tab) {
        // Each requireParentFragment throws IllegalStateException if the tab is not nested two
        // fragments deep.
        return tab.requireParentFragment().requireParentFragment().getParentFragmentManager();
    }
}
