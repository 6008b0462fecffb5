/*
 * Builds the settings data store delegate and the reflected property it is read through, both
 * once, when the class is first loaded.
 */
package app.datastore;

import androidx.datastore.DataStoreDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import settings.SettingsSerializer;

/**
 * Holds the settings data store exposed as the dataStoreSettings property of a Context.
 */
public abstract class DataStoreSettings {

    public static final KProperty[] properties;

    /**
     * The settings data store.
     */
    public static final ReadOnlyProperty dataStore;

    static {
        // The reference names the dataStoreSettings getter that takes a Context and passes 1 as
        // its flags; it becomes the only element of properties.
        KProperty property = Reflection.property1(new PropertyReference1Impl(DataStoreSettings.class, "dataStoreSettings",
                "getDataStoreSettings(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1));

        properties = new KProperty[]{property};

        SettingsSerializer serializer = SettingsSerializer.INSTANCE;
        // Stores data in settings.pb through SettingsSerializer with no corruption handler and an
        // empty migration list; the scope runs on the IO dispatcher with a SupervisorJob, so one
        // failed child job does not cancel the others.
        dataStore = DataStoreDelegateKt.dataStore("settings.pb", serializer, null,
                context -> kotlin.collections.CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
