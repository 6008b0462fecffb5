package app.datastore;

import a1.c_2;

import ch.e_2;

import dh.d_2;

import eg.h_2;

import og.m_2;

import settings.SettingsSerializer;

import tg.f_2;

import xg.i0_2;
import xg.t1_2;

/**
 * Holds the settings data store exposed as the dataStoreSettings property of a Context.
 */
public abstract class DataStoreSettings {

    /**
     * Holds the property reference for dataStoreSettings; its descriptor string must match the
     * getter signature.
     */
    public static final f_2[] properties;

    /**
     * The settings data store.
     */
    public static final c_2 dataStore;

    static {
        f_2 property = new m_2(DataStoreSettings.class, "dataStoreSettings",
                "getDataStoreSettings(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1);

        properties = new f_2[]{property};

        SettingsSerializer serializer = SettingsSerializer.INSTANCE;
        a1.a_2 migrations = a1.a_2.o;
        d_2 ioDispatcher = i0_2.b;
        t1_2 job = h_2.a();
        e_2 scope = lg.a_2.a(pa.e_2.h0(ioDispatcher, job));
        // The scope combines the IO dispatcher with a fresh job, so store work runs off the main
        // thread under one job.
        dataStore = new c_2(new a1.d_2(), null, migrations, scope);
    }
}
