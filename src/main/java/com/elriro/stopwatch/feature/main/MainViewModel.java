/*
 * Holds the navigation and settings use cases as public fields for other code to use, and does no
 * work of its own during construction.
 */
package com.elriro.stopwatch.feature.main;

import base.BaseViewModel;

import timer.NavigationUseCase;
import timer.SettingsUseCase;

public final class MainViewModel extends BaseViewModel {
    public final NavigationUseCase navigation;
    public final SettingsUseCase settings;

    public MainViewModel(NavigationUseCase navigation, SettingsUseCase settings) {
        this.navigation = navigation;
        this.settings = settings;
    }
}
