package preferences

/** The explore use cases (app.startup.CountdownUseCase) under the name the explore screen's view model takes them by. */
typealias PreferencesManager = app.startup.CountdownUseCase
