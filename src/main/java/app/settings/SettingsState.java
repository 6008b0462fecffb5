/*
 * Immutable snapshot of the settings screen's values, with equality and hashing over all five
 * fields. darkModeOn and timerDurationMinutes may be null, and the renderer treats each null as a
 * separate case.
 */
package app.settings;

import java.util.Objects;

public final class SettingsState {
    /**
     * When null, SettingsFunctionAdapter follows the system night mode for the switch and leaves
     * the default night mode unchanged.
     */
    public final Boolean darkModeOn;
    public final String selectedAlarmSound;
    public final boolean countdownTimerOn;
    public final boolean noAlarmSoundMode;
    /**
     * When null, the renderer keeps whatever duration text is already shown.
     */
    public final Integer timerDurationMinutes;

    public SettingsState(Boolean darkModeOn, String selectedAlarmSound,
                         boolean countdownTimerOn, boolean noAlarmSoundMode,
                         Integer timerDurationMinutes) {
        this.darkModeOn = darkModeOn;
        this.selectedAlarmSound = selectedAlarmSound;
        this.countdownTimerOn = countdownTimerOn;
        this.noAlarmSoundMode = noAlarmSoundMode;
        this.timerDurationMinutes = timerDurationMinutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsState)) return false;

        SettingsState that = (SettingsState) other;
        // Nullable fields go through Objects.equals, so two nulls match; the booleans compare
        // directly.
        return Objects.equals(darkModeOn, that.darkModeOn)
                && Objects.equals(selectedAlarmSound, that.selectedAlarmSound)
                && countdownTimerOn == that.countdownTimerOn
                && noAlarmSoundMode == that.noAlarmSoundMode
                && Objects.equals(timerDurationMinutes, that.timerDurationMinutes);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier field hash: nulls contribute 0, and booleans use
        // Boolean.hashCode's 1231 for true and 1237 for false, so equal states always hash equal.
        int result = (darkModeOn == null ? 0 : darkModeOn.hashCode()) * 31;
        result = (((result + (selectedAlarmSound == null ? 0 : selectedAlarmSound.hashCode())) * 31
                + (countdownTimerOn ? 1231 : 1237)) * 31 + (noAlarmSoundMode ? 1231 : 1237)) * 31;
        return result + (timerDurationMinutes != null ? timerDurationMinutes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null.
        return "SettingsState(" +
                "darkModeOn=" + darkModeOn +
                ", selectedAlarmSound=" + selectedAlarmSound +
                ", countdownTimerOn=" + countdownTimerOn +
                ", noAlarmSoundMode=" + noAlarmSoundMode +
                ", timerDurationMinutes=" + timerDurationMinutes +
                ")";
    }
}
