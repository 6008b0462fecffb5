package app.settings;

/**
 * Singleton event that SettingsFunctionAdapter answers by making the sound-changed card visible.
 */
public final class ShowAlarmSoundChangedBanner extends Event {
    public static final ShowAlarmSoundChangedBanner INSTANCE = new ShowAlarmSoundChangedBanner();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality is by type, so any instance matches INSTANCE, and the fixed hash code stays
            // consistent with that.
            return other instanceof ShowAlarmSoundChangedBanner;
        }
    }

    @Override
    public final int hashCode() {
        return 212162885;
    }

    @Override
    public final String toString() {
        return "ShowAlarmSoundChangedBanner";
    }
}
