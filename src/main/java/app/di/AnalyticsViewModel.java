/*
 * A ViewModel holding a data loader, an analytics API and an app-open ad loader, all passed to its
 * constructor, plus an atomic flag that starts false.
 */
package app.di;

import analytics.AnalyticsApi;

import androidx.lifecycle.ViewModel;

import appopen.AppOpenAdLoader;

import kotlin.jvm.internal.Intrinsics;

import app.data.DataLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsViewModel extends ViewModel {
    public final AnalyticsApi analyticsApi;
    public final AtomicBoolean initialized;
    public final AppOpenAdLoader preferences;
    public final DataLoader repository;
    
    public AnalyticsViewModel(final DataLoader repository, final AnalyticsApi analyticsApi, final AppOpenAdLoader preferences) {
        // Only analyticsApi is checked, so a null here throws at once, while a null repository or
        // preferences is stored and fails only when used.
        Intrinsics.checkNotNullParameter((Object)analyticsApi, "analyticsApi");
        this.repository = repository;
        this.analyticsApi = analyticsApi;
        this.preferences = preferences;
        this.initialized = new AtomicBoolean(false);
    }
}
