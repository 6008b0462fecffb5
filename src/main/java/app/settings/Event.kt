package app.settings

/**
 * One-off events the settings screen shows, sent through SettingsViewModel.events.
 */
abstract class Event
