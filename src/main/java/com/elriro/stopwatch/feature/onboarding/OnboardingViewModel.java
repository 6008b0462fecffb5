/*
 * Pairs the Settings DataStore with a LiveData for onboarding pages. The constructor neither reads
 * the store nor loads any pages.
 */
package com.elriro.stopwatch.feature.onboarding;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import base.Resource;

import com.elriro.stopwatch.core.preference.pb.Settings;

import datastore.DataStore;

import java.util.List;

import model.OnboardingPage;

public final class OnboardingViewModel extends BaseViewModel {
    public final DataStore<Settings> dataStoreSettings;
    public final MutableLiveData<Resource<List<OnboardingPage>>> pages;

    public OnboardingViewModel(DataStore<Settings> dataStoreSettings) {
        this.dataStoreSettings = dataStoreSettings;
        // Unlike holders that start at Resource.Loading, pages has no initial value, so observers
        // receive nothing until a list is posted.
        this.pages = new MutableLiveData<>();
    }
}
