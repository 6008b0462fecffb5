/*
 * Exposes the shared duration preset singleton as a constant to implementing classes.
 */
package app.dao;

public interface DurationPresetHolder {
  DurationPresets presets = DurationPresets.INSTANCE;
}
