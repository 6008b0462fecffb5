/*
 * Component between screens and view models: it holds the AppComponent and ServiceComponent and,
 * on each createViewModelFactory call, builds a new factory. The factory receives a fixed map of
 * string keys, each mapped to TRUE, plus a fresh ViewModelComponentBuilder preloaded with both
 * components, so the view models it produces can draw on the same singletons.
 */
package app.di;

import dagger.internal.MapBuilder;

public final class ViewModelComponent implements app.di2.FragmentEntryPoint, viewmodel.ViewModelFactoryEntryPoint, dagger.hilt.internal.GeneratedComponent {

    public final AppComponent appComponent;

    public final ServiceComponent serviceComponent;

    public final ViewModelComponent self = this;

    public ViewModelComponent(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    /**
     * Each call rebuilds the key map and the builder; nothing is cached across calls.
     */
    public final factory.InternalFactoryFactory createViewModelFactory() {
        // The capacity hint 34 matches the 34 put calls below; adding a view model key means
        // adding a put here and raising this number to keep the hint exact.
        MapBuilder builder = MapBuilder.newMapBuilder(34);
        // Every key maps to the same Boolean.TRUE, so only which keys are present carries
        // information.
        Boolean bool = Boolean.TRUE;
        builder.put("explore.AddExploreViewModel", bool);
        builder.put("app.favorite.add.AddFavoriteViewModel", bool);
        builder.put("app.collect.AddZalsaTixViewModel", bool);
        builder.put("app.worldclock.AddWorldClockViewModel", bool);
        builder.put("app.daldanor.DaldaNorViewModel", bool);
        builder.put("app.countdown.CountDownSettingViewModel", bool);
        builder.put("editfavorite.EditFavoriteViewModel", bool);
        builder.put("app.timers.expired.ExpiredTimersViewModel", bool);
        builder.put("app.explore.coroutines.ExploreViewModel", bool);
        builder.put("favorites.FavoriteViewModel", bool);
        builder.put("app.favorite.filter.FilterViewModel", bool);
        builder.put("finish.FinishViewModel", bool);
        builder.put("app.stopwatch.goal.GoalViewModel", bool);
        builder.put("history.HistoryViewModel", bool);
        builder.put("app.home.HomeViewModel", bool);
        builder.put("app.navigation.InitialViewModel", bool);
        builder.put("app.main.navigation.MainViewModel", bool);
        builder.put("app.feature.onboarding.OnboardingViewModel", bool);
        builder.put("pomodoro.initial.PomodoroInitialViewModel", bool);
        builder.put("pomodoro2.PomodoroResultViewModel", bool);
        builder.put("app.pomodoro2.PomodoroStartViewModel", bool);
        builder.put("app.pomodoro.PomodoroTimerViewModel", bool);
        builder.put("pomodoro.PomodoroViewModel", bool);
        builder.put("app.removeall.RemoveAllViewModel", bool);
        builder.put("favorites.dialog.RemoveFavoriteViewModel", bool);
        builder.put("app.notify.RemoveHistoryViewModel", bool);
        builder.put("app.favorite.dialog.SavedSuccessViewModel", bool);
        builder.put("app.settings.SettingsViewModel", bool);
        builder.put("startsurvey.StartSurveyViewModel", bool);
        builder.put("app.di.AnalyticsViewModel", bool);
        builder.put("app.stopwatch.viewmodel.StopwatchViewModel", bool);
        builder.put("app.survey.SurveyViewModel", bool);
        builder.put("timer.duration.TimerDurationViewModel", bool);
        builder.put("app.timer.coroutines2.TimerViewModel", bool);
        // keyMap is the same map object as keys, not a copy.
        java.util.Map keys = builder.build();
        java.util.Map keyMap = keys;
        builders.ViewModelComponentBuilder componentBuilder = new builders.ViewModelComponentBuilder();
        // Setting both fields hands the builder the same components this object holds.
        componentBuilder.appComponent = this.appComponent;
        componentBuilder.serviceComponent = this.serviceComponent;
        return new factory.InternalFactoryFactory(9, keyMap, componentBuilder);
    }
}
