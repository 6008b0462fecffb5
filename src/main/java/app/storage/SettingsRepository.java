/*
 * Stores settings in a DataStore of the pb Settings message, behind SettingsDataSource. Reads map
 * the stored proto to the model and take one value; writes replace the whole proto through
 * SettingsProtoMapper.
 */
package app.storage;

import androidx.datastore.core.DataStore;

import app.explore.SettingsDataSource;
import app.session.ExploreMapFlow;
import com.elriro.stopwatch.core.model.Settings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class SettingsRepository implements SettingsDataSource {
    public final DataStore dataStore;

    public SettingsRepository(final DataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "settingsDataStore");
        this.dataStore = dataStore;
    }

    /** The stored settings as the model, with the defaults of an empty store. */
    @Override
    public Object getSettings(Continuation continuation) {
        // first suspends until the mapped flow emits once, then stops collecting.
        return FlowKt.first(new ExploreMapFlow(this.dataStore.getData(), this, 1), continuation);
    }

    /** Replaces the stored settings with these. */
    @Override
    public Object saveSettings(Settings settings, Continuation continuation) {
        // The null continuation is never used: when updateData calls the mapper, invoke builds a
        // copy through create with the real continuation.
        return this.dataStore.updateData(new SettingsProtoMapper(this, settings, null), continuation);
    }
}
