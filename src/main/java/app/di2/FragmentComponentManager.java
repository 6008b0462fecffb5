/*
 * Lazily builds and caches a component, keeping its host as Object and casting it back according
 * to kind. The application path wraps the host in an ApplicationContextModule and creates an
 * AppComponent. The fragment path reads the host activity's component through an entry point and
 * wraps its self part in an ActivityComponent. Both paths share the volatile component field and
 * lock, and findActivity is a standalone context helper.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.di.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.module.ApplicationContextModule;
import app.flow.ResultUtils;

import dagger.hilt.EntryPoints;

/**
 * Two modes are chosen by constructor. Kind 0 builds the application component from the application,
 * and kind 1 builds a fragment's component from its host activity. Each builds at most once.
 */
public final class FragmentComponentManager implements GeneratedComponentManager {
    public final int kind;
    public final Object host;
    public final Object lock;
    public volatile GeneratedComponent component;

    public FragmentComponentManager(BaseApplication application) {
        this.kind = 0;
        this.lock = new Object();
        this.host = application;
    }

    public FragmentComponentManager(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.host = fragment;
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it reaches an Activity or a
     * context that is not a wrapper, and returns that; the result need not be an Activity.
     */
    public static final Context findActivity(LayoutInflaterContextWrapper layoutInflaterContextWrapper) {
        Context context;
        for (context = layoutInflaterContextWrapper; (context instanceof ContextWrapper) && !(context instanceof Activity); context = ((ContextWrapper) context).getBaseContext()) {
        }
        return context;
    }

    private Object createApplicationComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    ApplicationContextModule applicationContextModule = new ApplicationContextModule((BaseApplication) this.host);
                    this.component = new AppComponent(applicationContextModule);
                }
            }
        }
        return this.component;
    }

    public final ActivityComponent buildFragmentComponent() {
        Fragment fragment = (Fragment) this.host;
        // A fragment with no host cannot supply an activity component, so that case ends in the
        // NullPointerException below.
        if (fragment.getHost() != null) {
            // Fails when the host is not itself a component manager, naming the host class in the
            // message.
            ResultUtils.checkState(fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
            ViewModelComponent viewModelComponent = (ViewModelComponent) EntryPoints.get(fragment.getHost(), FragmentEntryPoint.class);
            AppComponent appComponent = viewModelComponent.appComponent;
            fragment.getClass();
            return new ActivityComponent(viewModelComponent.self);
        }
        throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return createApplicationComponent();
            default:
                // The volatile read skips locking once the component is built, and the second
                // check inside the lock stops two threads from both building it.
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = buildFragmentComponent();
                        }
                    }
                }
                return this.component;
        }
    }

    /** generatedComponent under the name that the saved-success dialog calls it by. */
    public final Object getGeneratedComponent() {
        return generatedComponent();
    }
}
