/*
 * Decides who builds a requested view model: class names found in the map go to a ViewModelFactory
 * of kind 0 wrapped around the component builder, and every other class goes to the fallback
 * factory.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import builders.ViewModelComponentBuilder;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;



public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Key under which ViewModelFactory looks for a creation callback in the extras.
     */
    public static final CreationExtras.Key sharedLock = new CreationExtras.Key() { };
    public final ViewModelProvider.Factory fallbackFactory;
    public final Map map;
    public final ViewModelFactory assistedFactory;

    public DelegatingViewModelFactory(Map map, ViewModelProvider.Factory fallbackFactory, ViewModelComponentBuilder componentBuilder) {
        this.map = map;
        this.fallbackFactory = fallbackFactory;
        this.assistedFactory = new ViewModelFactory(0, this, componentBuilder);
    }

    @Override // androidx.lifecycle.l1_2
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        // The map is keyed by fully qualified class name, so a view model is routed here only if
        // its getName result is a key.
        if (this.map.containsKey(modelClass.getName())) {
            return this.assistedFactory.create(modelClass, creationExtras);
        }
        return this.fallbackFactory.create(modelClass, creationExtras);
    }

    @Override // androidx.lifecycle.l1_2
    public final ViewModel create(Class modelClass) {
        if (this.map.containsKey(modelClass.getName())) {
            // The kind-0 factory throws UnsupportedOperationException from its one-argument
            // create, so mapped classes fail here and the next line is not reached.
            this.assistedFactory.create(modelClass);
            throw null;
        }
        return this.fallbackFactory.create(modelClass);
    }

    /**
     * The factory of an injected fragment: the view models that the view-model scope provides come
     * from that scope, all others from the fragment's own default factory.
     */
    public static ViewModelProvider.Factory forFragment(dagger.hilt.internal.GeneratedComponentManager fragment, ViewModelProvider.Factory delegate) {
        factory.InternalFactoryFactory bindings = ((app.di.ActivityComponent) fragment.generatedComponent()).viewModelComponent.createViewModelFactory();
        return new DelegatingViewModelFactory(bindings.map, delegate, (ViewModelComponentBuilder) bindings.assistedFactory);
    }
}
