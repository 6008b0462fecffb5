/*
 * Hilt component for screens: one class implements every fragment injector and entry-point
 * interface listed above and keeps the ViewModelComponent it was built with. It holds no providers
 * of its own, so whatever it supplies must come through that ViewModelComponent, which in turn
 * reaches the shared AppComponent singletons and the ServiceComponent.
 */
package app.di;

public final class ActivityComponent implements explore.FragmentInjector, explore.ExploreComponentEntryPoint, splash.InitialFragmentEntryPoint, onboarding.OnboardingEntryPoint, app.home.HomeFragmentGeneratedInjector, app.main.navigation.MainFragmentInjector, app.worldclock.WorldClockInjector, app.collect.AddZalsaTixFragmentComponent, app.favorite.add.AddFavoriteFragmentComponent, app.timer.coroutines2.TimerFragmentInjector, countdown.CountDownSettingDialogFragment_GeneratedInjector, settings.SettingsFragmentInjector, alarmsound.AlarmSoundsBottomDialogFragment_GeneratedInjector, app.favorite.filter.FilterDialogFragment_GeneratedInjector, editfavorite.EditFavoriteComponentEntryPoint, favorites.FavoriteFragmentInjector, favoritedialog.RemoveFavoriteEntryPoint, history.HistoryEntryPoint, history.screen.HistoryDialogInjector, startsurvey.StartSurveyDialogFragmentInjector, pomodoro.PomodoroComponent, pomodoro.PomodoroStartTimerFragmentInjector, app.pomodoro.PomodoroTimerComponent, pomodoro2.PomodoroResultComponent, app.stopwatch.viewmodel.StopwatchFragmentInjector, goal.GoalFragmentInjector, app.ui.callbacks.FinishDialogInjector, timer.duration.TimerDurationFragmentComponent, app.timers.expired.ExpiredTimersInjector, app.favorite.dialog.SavedSuccessFragmentComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * Link to the enclosing scope; through its appComponent and serviceComponent fields a screen
     * reaches the same singleton instances as the rest of the app.
     */
    public final ViewModelComponent viewModelComponent;

    public ActivityComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
