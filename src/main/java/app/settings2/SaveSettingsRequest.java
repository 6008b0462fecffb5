/*
 * Immutable request carrying the Settings to save. The constructor rejects null, and equality,
 * hash and text all delegate to the wrapped Settings, so requests for equal settings are
 * themselves equal.
 */
package app.settings2;

import com.elriro.stopwatch.core.model.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class SaveSettingsRequest {
    public final Settings settings;

    public SaveSettingsRequest(Settings updatedSettings) {
        Intrinsics.checkNotNullParameter(updatedSettings, "updatedSettings");
        this.settings = updatedSettings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveSettingsRequest)) {
            return false;
        }
        // areEqual tolerates null, though the constructor already rules null out.
        return Intrinsics.areEqual(this.settings, ((SaveSettingsRequest) other).settings);
    }

    @Override
    public int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public String toString() {
        return "Params(updatedSettings=" + this.settings + ")";
    }
}
