package base

/** The loading state of a view model's Resource (app.ui.callbacks.LoadingResource) under the name the explore screen's view model uses. */
typealias LoadingState = app.ui.callbacks.LoadingResource
