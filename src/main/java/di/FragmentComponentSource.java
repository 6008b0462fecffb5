/*
 * Wraps app.di2.FragmentComponentManager for one fragment: the constructor creates the manager,
 * generatedComponent forwards to it, and findActivity forwards a static lookup.
 */
package di;

import androidx.fragment.app.Fragment;

import app.di2.FragmentComponentManager;

/**
 * A fragment's Hilt component manager (app.di2.FragmentComponentManager) under the name that the
 * add-explore sheet builds it by.
 */
public final class FragmentComponentSource {
    private final FragmentComponentManager manager;

    public FragmentComponentSource(Fragment fragment) {
        // Each source builds its own manager, with the fragment as its only input.
        this.manager = new FragmentComponentManager(fragment);
    }

    public Object generatedComponent() {
        // Returns Object, so the caller casts it to the entry point it needs.
        return manager.generatedComponent();
    }

    public static android.content.Context findActivity(app.di2.LayoutInflaterContextWrapper wrapper) {
        return FragmentComponentManager.findActivity(wrapper);
    }
}
