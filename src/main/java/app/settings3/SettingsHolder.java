/*
 * Holds one shared instance and the default Settings message, which is read once in a static
 * initializer that rejects a null default.
 */
package app.settings3;

import com.elriro.stopwatch.core.preference.pb.Settings;

import lang.Checks;

import storage.DataSerializer;

public final class SettingsHolder implements DataSerializer {

    public static final SettingsHolder INSTANCE = new SettingsHolder();

    public static final Settings settings;

    static {
        Settings defaultInstance = Settings.getDefaultInstance();
        Checks.checkNotNullValue(defaultInstance, "getDefaultInstance(...)");
        settings = defaultInstance;
    }

}
