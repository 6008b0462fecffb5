/*
 * Builds a service's component on first request and returns the same one afterwards. It requires
 * the service's application to be a component manager, then reads an AppComponent through an entry
 * point and wraps its self part in a ReceiverComponent.
 */
package app.di2;

import android.app.Application;
import android.app.Service;

import app.di.AppComponent;
import app.di.ReceiverComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.flow.ResultUtils;

import dagger.hilt.EntryPoints;

public final class ServiceComponentManager implements GeneratedComponentManager {
    public final Service service;
    public ReceiverComponent component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            // Throws before the cast below if the application is not a component manager.
            ResultUtils.checkState(application instanceof GeneratedComponentManager, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass());
            this.component = new ReceiverComponent(((AppComponent) EntryPoints.get(application, ServiceEntryPoint.class)).self);
        }
        return this.component;
    }
}
