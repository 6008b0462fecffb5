package app.storage;

import app.explore.SettingsDataSource;
import datastore.SettingsDataStore;
import runtime.Intrinsics;

public final class SettingsRepository implements SettingsDataSource {
    public final SettingsDataStore dataStore;

    public SettingsRepository(final SettingsDataStore dataStore) {
        // A null data store is rejected at construction, and the exception names
        // settingsDataStore.
        Intrinsics.checkNotNullParameter(dataStore, "settingsDataStore");
        this.dataStore = dataStore;
    }
}
