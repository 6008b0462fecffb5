package app.di2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.holder.GeneratedComponentHolder;
import app.dispatch.OptionsActivity;

import com.bumptech.glide.MiscUtils;

import components.RetainedComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import provider.ViewModelLookup;

import viewmodel.ViewModelFactory;

/**
 * Fetches the component kept by ViewModelLifecycleHolder from the activity's ViewModelStore, so a
 * recreated activity gets the same retained component back.
 */
public final class ViewModelComponentProvider implements GeneratedComponentHolder {
    public final OptionsActivity owner;
    public final OptionsActivity ownerCopy;
    public final Object lock = new Object();
    public volatile RetainedComponent viewModel = null;

    public ViewModelComponentProvider(OptionsActivity optionsActivity) {
        this.owner = optionsActivity;
        this.ownerCopy = optionsActivity;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking queries the store once, and the volatile field publishes the
        // result to other threads.
        if (this.viewModel == null) {
            synchronized (this.lock) {
                if (this.viewModel == null) {
                    OptionsActivity activity = this.owner;
                    OptionsActivity factoryOwner = this.ownerCopy;
                    ViewModelFactory viewModelFactory = new ViewModelFactory(1, this, factoryOwner);
                    Intrinsics.checkNotNullParameter(activity, "owner");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullParameter(viewModelStore, "store");
                    Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
                    ViewModelLookup viewModelProvider = new ViewModelLookup(viewModelStore, viewModelFactory, defaultCreationExtras);
                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ViewModelLifecycleHolder.class);
                    String canonicalName = MiscUtils.canonicalNameOf(orCreateKotlinClass);
                    if (canonicalName != null) {
                        // The key follows the default ViewModelProvider format, so every lookup
                        // reaches the same holder instance.
                        this.viewModel = ((ViewModelLifecycleHolder) viewModelProvider.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).componentManager;
                    } else {
                        // A class without a canonical name cannot form the store key.
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                    }
                }
            }
        }
        return this.viewModel;
    }
}
