package app.exception

/** Thrown when the alarm sound is asked for while the settings have no-alarm-sound mode on. */
class NoAlarmSoundModeException : Exception()
