/*
 * Obtains a component that survives configuration changes by storing it in a ViewModel inside the
 * activity's ViewModelStore. On the first call it builds a ViewModelProvider from the store, a
 * ViewModelFactory and the default creation extras. It then asks for a ViewModelLifecycleHolder
 * and caches that holder's component in a volatile field. Double-checked locking on lock limits
 * concurrent first calls to one lookup.
 */
package app.di2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;



import viewmodel.ViewModelFactory;

public final class ViewModelComponentProvider implements GeneratedComponentManager {
    public final ComponentActivity owner;
    /**
     * Holds the same activity as owner; this reference is the one handed to the factory.
     */
    public final ComponentActivity ownerCopy;
    public final Object lock = new Object();
    public volatile ActivityRetainedComponent viewModel = null;

    public ViewModelComponentProvider(ComponentActivity optionsActivity) {
        this.owner = optionsActivity;
        this.ownerCopy = optionsActivity;
    }

    @Override
    public final Object generatedComponent() {
        if (this.viewModel == null) {
            synchronized (this.lock) {
                if (this.viewModel == null) {
                    ComponentActivity activity = this.owner;
                    ComponentActivity factoryOwner = this.ownerCopy;
                    ViewModelFactory viewModelFactory = new ViewModelFactory(1, this, factoryOwner);
                    Intrinsics.checkNotNullParameter(activity, "owner");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore, "store");
                    Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
                    ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, defaultCreationExtras);
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ViewModelLifecycleHolder.class);
                    // The key joins the provider's default key prefix with the class's qualified
                    // name, so every call against the same store returns the same holder.
                    String canonicalName = orCreateKotlinClass.getQualifiedName();
                    if (canonicalName != null) {
                        this.viewModel = ((ViewModelLifecycleHolder) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), ViewModelLifecycleHolder.class)).componentManager;
                    } else {
                        // Reached only when the class has no qualified name, as with local or
                        // anonymous classes.
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                    }
                }
            }
        }
        return this.viewModel;
    }
}
