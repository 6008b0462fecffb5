package viewmodel;

import androidx.lifecycle.i1_2;
import androidx.lifecycle.l1_2;

import builders.ComponentBuilder;

import extras.ExtrasBundle;
import extras.ExtrasSource;

import helper.StringHelper;

import java.util.Map;

import keys.ExtrasKey;

import types.TypeHandle;

/**
 * Classes present as keys in map go to the graph-backed factory, and everything else goes to
 * fallbackFactory. Only key presence is checked, never the values.
 */
public final class DelegatingViewModelFactory implements l1_2 {
    /**
     * Extras key under which callers supply an assisted-factory creation callback.
     * ViewModelFactory reads it.
     */
    public static final ExtrasKey sharedLock = new ExtrasKey();
    public final l1_2 fallbackFactory;
    public final Map map;
    public final ViewModelFactory assistedFactory;

    public DelegatingViewModelFactory(Map map, l1_2 fallbackFactory, ComponentBuilder componentBuilder) {
        this.map = map;
        this.fallbackFactory = fallbackFactory;
        // kind 0 creates view models through the graph built from componentBuilder.
        this.assistedFactory = new ViewModelFactory(0, this, componentBuilder);
    }

    @Override // androidx.lifecycle.l1_2
    public final i1_2 b(TypeHandle kClass, ExtrasSource extras) {
        return StringHelper.create(this, kClass, extras);
    }

    @Override // androidx.lifecycle.l1_2
    public final i1_2 c(Class modelClass, ExtrasBundle creationExtras) {
        if (this.map.containsKey(modelClass)) {
            return this.assistedFactory.c(modelClass, creationExtras);
        }
        return this.fallbackFactory.c(modelClass, creationExtras);
    }

    @Override // androidx.lifecycle.l1_2
    public final i1_2 a(Class modelClass) {
        // For mapped classes, ViewModelFactory.a throws UnsupportedOperationException.
        if (this.map.containsKey(modelClass)) {
            this.assistedFactory.a(modelClass);
            throw null;
        }
        return this.fallbackFactory.a(modelClass);
    }
}
