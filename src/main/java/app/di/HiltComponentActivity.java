/*
 * A base activity that creates its component provider lazily, routes default ViewModel creation
 * through injected bindings, and keeps a retained holder of creation extras. generatedComponent
 * and onCreate both reach the provider through getComponentManager, which builds it once. When the
 * application is itself a component manager, onCreate looks up a ViewModelLifecycleHolder in the
 * owner's ViewModel store and fills its creation extras if they are empty. onDestroy clears those
 * extras again.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import factory.InternalFactoryFactory;

import builders.ViewModelComponentBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.elriro.stopwatch.StopwatchActivity;

import app.di2.ActivityComponentProvider;
import app.di2.CreationExtrasHolder;
import app.di2.ViewModelComponentProvider;
import app.di2.ViewModelLifecycleHolder;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import viewmodel.DelegatingViewModelFactory;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactoryEntryPoint;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
    public CreationExtrasHolder stateHolder;
    public volatile ActivityComponentProvider componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public HiltComponentActivity() {
        final StopwatchActivity activity = (StopwatchActivity)this;

        this.componentLock = new Object();
        this.injected = false;

    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DelegatingViewModelFactory together with the binding
        // map and the assisted builder. A null factory would throw NullPointerException before
        // that happens.
        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        final ViewModelFactoryEntryPoint viewModelFactoryEntryPoint = (ViewModelFactoryEntryPoint)EntryPoints.get(this, ViewModelFactoryEntryPoint.class);
        final InternalFactoryFactory bindings = ((ViewModelComponent)viewModelFactoryEntryPoint).createViewModelFactory();
        return new DelegatingViewModelFactory((Map)bindings.map, Objects.requireNonNull(factory), (ViewModelComponentBuilder)bindings.assistedFactory);
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without an injecting application no component exists, so the lookup is skipped and
        // stateHolder stays null, which onDestroy checks for.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final ViewModelComponentProvider viewModelProvider = this.getComponentManager().viewModelProvider;
            final ComponentActivity owner = viewModelProvider.owner;
            final ViewModelFactory viewModelFactory = new ViewModelFactory(1, viewModelProvider, viewModelProvider.ownerCopy);
            Intrinsics.checkNotNullParameter(owner, "owner");
            final ViewModelStore viewModelStore = owner.getViewModelStore();
            final CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
            // The provider is built over the owner's own store, so a holder already kept in that
            // store is returned rather than created again.
            final ViewModelProvider lookup = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
            final KClass holderClass = Reflection.getOrCreateKotlinClass(ViewModelLifecycleHolder.class);
            final String canonicalName = holderClass.getQualifiedName();
            // A null qualified name means a local or anonymous class, which cannot produce a key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // The key is the prefix plus the qualified class name, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.di2.ViewModelLifecycleHolder",
            // so each lookup from this owner gets the same holder.
            final CreationExtrasHolder holder = ((ViewModelLifecycleHolder)lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), ViewModelLifecycleHolder.class)).lifecycleOwner;
            this.stateHolder = holder;
            // onDestroy sets the extras to null, so a holder that outlived an earlier instance is
            // refilled here with this instance's extras.
            if (holder.creationExtras == null) {
                holder.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }
    }
    
    @Override
    public void onDestroy() {
        // Clearing removes this instance's extras from the holder, which may outlive the activity.
        super.onDestroy();
        if (this.stateHolder != null) {
            this.stateHolder.creationExtras = null;
        }
    }
    
    public final ActivityComponentProvider getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // provider, and the second check inside the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }
}
