package app.main.navigation;

import app.ui.callbacks.BaseViewModel;

/**
 * View model of the main shell. It holds no state; the fragment uses it only to send
 * navigation commands.
 */
public final class MainViewModel extends BaseViewModel {
}
