package app.di;

/**
 * Fragment-level component; it holds only its view-model parent, so every binding it serves comes
 * through that chain.
 */
public final class ActivityComponent implements explore.FragmentInjector, app.favorite.add.FragmentInjector, ic.FragmentInjector, app.collect.FragmentInjector, lc.FragmentInjector, app.daldanor.FragmentInjector, rc.FragmentInjector, editfavorite.FragmentInjector, app.timers.expired.FragmentInjector, app.explore.coroutines.FragmentInjector, favorites.FragmentInjector, ed.FragmentInjector, app.favorite.filter.FragmentInjector, history.FragmentInjector, app.notify.FragmentInjector, ld.FragmentInjector, app.home.FragmentInjector, td.FragmentInjector, vd.FragmentInjector, app.feature.onboarding.FragmentInjector, pomodoro.initial.FragmentInjector, pomodoro.FragmentInjector, pomodoro2.FragmentInjector, app.pomodoro.FragmentInjector, app.pomodoro2.FragmentInjector, app.settings.FragmentInjector, me.FragmentInjector, app.stopwatch.viewmodel.FragmentInjector, re.FragmentInjector, se.FragmentInjector, app.survey.FragmentInjector, app.timer.coroutines2.FragmentInjector, timer.duration.FragmentInjector, lifecycle.FragmentEntryPoint, generated.GeneratedComponent {

    public final ViewModelComponent viewModelComponent;

    public ActivityComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
