/*
 * Creates an activity's component once and caches it. It uses double-checked locking on lock over
 * a volatile field, so concurrent callers share one instance. Creation goes through the
 * ViewModelComponentProvider made in the constructor: an entry point on it yields a service
 * component whose parts build the returned ViewModelComponent. If the activity's application is
 * not a GeneratedComponentManager, creation throws an IllegalStateException. Its message depends
 * on whether the application is the plain Application class.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;

import app.di.AppComponent;
import app.di.ServiceComponent;
import app.di.ViewModelComponent;
import androidx.activity.ComponentActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.EntryPoints;

public final class ActivityComponentProvider implements GeneratedComponentManager {
    public final Activity activity;
    public final ViewModelComponentProvider viewModelProvider;
    public final Object lock = new Object();
    public volatile ViewModelComponent component = null;

    public ActivityComponentProvider(Activity activity) {
        this.activity = activity;
        // The cast requires the activity to be a ComponentActivity; any other Activity throws
        // ClassCastException here.
        this.viewModelProvider = new ViewModelComponentProvider((ComponentActivity) activity);
    }

    public final ViewModelComponent createComponent() {
        Activity activity = this.activity;
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            ServiceComponent serviceComponent = (ServiceComponent) EntryPoints.get(this.viewModelProvider, ActivityEntryPoint.class);
            AppComponent appComponent = serviceComponent.appComponent;
            return new ViewModelComponent(appComponent, serviceComponent.self);
        }
        StringBuilder message = new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ").append(Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + activity.getApplication().getClass());
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
