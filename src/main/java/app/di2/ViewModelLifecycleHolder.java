/*
 * Keeps a component inside a ViewModel so it lives as long as the owning ViewModelStore. When the
 * ViewModel is cleared, it calls closeAll on the MainThreadCloseables that the component's
 * lifecycle provider supplies.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import app.di.ServiceComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.EntryPoints;

import viewmodel.MainThreadCloseables;

public final class ViewModelLifecycleHolder extends ViewModel {
    public final ActivityRetainedComponent componentManager;
    public final CreationExtrasHolder lifecycleOwner;

    public ViewModelLifecycleHolder(ServiceComponent serviceComponent, CreationExtrasHolder creationExtrasHolder) {
        this.componentManager = serviceComponent;
        this.lifecycleOwner = creationExtrasHolder;
    }

    /**
     * The entry point result is cast to ServiceComponent to reach lifecycleProvider.
     */
    @Override
    public final void onCleared() {
        ((MainThreadCloseables) ((ServiceComponent) EntryPoints.get(this.componentManager, LifecycleEntryPoint.class)).lifecycleProvider.get()).closeAll();
    }
}
