/*
 * Creates view models in one of two ways chosen by kind. Kind 0 turns the creation extras into a
 * SavedStateHandle, builds a dependency graph from the component builder, maps 34 view-model class
 * names to providers and returns the one matching the requested class with a closeable attached.
 * Any other kind builds a ViewModelLifecycleHolder from the application's component and the given
 * extras. Both kinds refuse the one-argument create, so callers must pass CreationExtras.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.AppComponent;
import app.di.ProviderHelper;
import app.di.ServiceComponent;
import app.di2.CreationExtrasHolder;
import app.di2.ServiceEntryPoint;
import app.di2.ViewModelLifecycleHolder;

import builders.ViewModelComponentBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Selects the branch in both create methods; context holds a ViewModelComponentBuilder for
     * kind 0 and an Android Context for any other kind, and a mismatch fails at the cast.
     */
    public final int kind;
    public final Object component;
    public final Object context;

    public ViewModelFactory(int kind, Object component, Object context) {
        this.kind = kind;
        this.component = component;
        this.context = context;
    }

    @Override // androidx.lifecycle.l1_2
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        SavedStateHandle savedStateHandle;
        switch (this.kind) {
            case 0:
                // A fresh listener set per view model; it is closed through the closeable added
                // before returning, when the view model is cleared.
                MainThreadCloseables mainThreadCloseables = new MainThreadCloseables();
                ViewModelComponentBuilder builder = (ViewModelComponentBuilder) this.context;
                // Throws if the extras lack the saved-state registry owner and view-model store
                // owner that the lifecycle library needs to build the handle.
                savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);

                ViewModelComponentBuilder builderImpl = builder;
                builderImpl.getClass();
                // The builder is shared and its fields are overwritten on each call, so it holds
                // the handle and closeables of the latest view model only.
                builderImpl.savedStateHandle = savedStateHandle;
                builderImpl.closeables = mainThreadCloseables;
                ProviderHelper graph = new ProviderHelper((AppComponent) builderImpl.appComponent, (ServiceComponent) builderImpl.serviceComponent, savedStateHandle);
                ProviderHelper entryPoint = (ProviderHelper) (ViewModelEntryPoint) EntryPoints.get(graph, ViewModelEntryPoint.class);
                entryPoint.getClass();
                // Capacity 34 matches the entries below. Keys must equal modelClass.getName()
                // exactly: a renamed or moved view model whose name is not listed leaves factoryFn
                // null and ends in the IllegalStateException below.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(34);
                mapBuilder.put("explore.AddExploreViewModel", entryPoint.provider0);
                mapBuilder.put("app.favorite.add.AddFavoriteViewModel", entryPoint.provider1);
                mapBuilder.put("app.collect.AddZalsaTixViewModel", entryPoint.provider2);
                mapBuilder.put("app.worldclock.AddWorldClockViewModel", entryPoint.provider3);
                mapBuilder.put("app.daldanor.DaldaNorViewModel", entryPoint.provider4);
                mapBuilder.put("app.countdown.CountDownSettingViewModel", entryPoint.provider5);
                mapBuilder.put("editfavorite.EditFavoriteViewModel", entryPoint.provider6);
                mapBuilder.put("app.timers.expired.ExpiredTimersViewModel", entryPoint.provider7);
                mapBuilder.put("app.explore.coroutines.ExploreViewModel", entryPoint.provider8);
                mapBuilder.put("favorites.FavoriteViewModel", entryPoint.provider9);
                mapBuilder.put("app.favorite.filter.FilterViewModel", entryPoint.provider10);
                mapBuilder.put("finish.FinishViewModel", entryPoint.provider11);
                mapBuilder.put("app.stopwatch.goal.GoalViewModel", entryPoint.provider12);
                mapBuilder.put("history.HistoryViewModel", entryPoint.provider13);
                mapBuilder.put("app.home.HomeViewModel", entryPoint.provider14);
                mapBuilder.put("app.navigation.InitialViewModel", entryPoint.provider15);
                mapBuilder.put("app.main.navigation.MainViewModel", entryPoint.provider16);
                mapBuilder.put("app.feature.onboarding.OnboardingViewModel", entryPoint.provider17);
                mapBuilder.put("pomodoro.initial.PomodoroInitialViewModel", entryPoint.provider18);
                mapBuilder.put("pomodoro2.PomodoroResultViewModel", entryPoint.provider19);
                mapBuilder.put("app.pomodoro2.PomodoroStartViewModel", entryPoint.provider20);
                mapBuilder.put("app.pomodoro.PomodoroTimerViewModel", entryPoint.provider21);
                mapBuilder.put("pomodoro.PomodoroViewModel", entryPoint.provider22);
                mapBuilder.put("app.removeall.RemoveAllViewModel", entryPoint.provider23);
                mapBuilder.put("favorites.dialog.RemoveFavoriteViewModel", entryPoint.provider24);
                mapBuilder.put("app.notify.RemoveHistoryViewModel", entryPoint.provider25);
                mapBuilder.put("app.favorite.dialog.SavedSuccessViewModel", entryPoint.provider26);
                mapBuilder.put("app.settings.SettingsViewModel", entryPoint.provider27);
                mapBuilder.put("startsurvey.StartSurveyViewModel", entryPoint.provider28);
                mapBuilder.put("app.di.AnalyticsViewModel", entryPoint.provider29);
                mapBuilder.put("app.stopwatch.viewmodel.StopwatchViewModel", entryPoint.provider30);
                mapBuilder.put("app.survey.SurveyViewModel", entryPoint.provider31);
                mapBuilder.put("timer.duration.TimerDurationViewModel", entryPoint.provider32);
                mapBuilder.put("app.timer.coroutines2.TimerViewModel", entryPoint.provider33);
                // The map is rebuilt on every call, and the lookup returns null for any class not
                // listed.
                Provider factoryFn = (Provider) mapBuilder.build().get(modelClass.getName());

                // Null when the caller put no callback in the extras under the shared key.
                Function1 creationCallback = (Function1) creationExtras.get(DelegatingViewModelFactory.sharedLock);
                ((ViewModelEntryPoint) EntryPoints.get(graph, ViewModelEntryPoint.class)).getClass();
                // The lookup is in an empty map and returns null, so each call takes the first
                // branch: a creation callback is rejected, and so is an unlisted class. For
                // example, a listed class with no callback gets its instance straight from its
                // provider.
                Object assistedFactory = java.util.Collections.emptyMap().get(modelClass);
                ViewModel viewModel;
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (factoryFn == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (ViewModel) factoryFn.get();
                } else {
                    if (factoryFn != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                }
                // closeAll checks the thread, so clearing the view model off the main thread
                // throws IllegalStateException from this closeable.
                Closeable closeable = mainThreadCloseables::closeAll;
                viewModel.addCloseable(closeable);
                return viewModel;
            default:
                // For any kind other than 0 the extras are kept in a holder and a new
                // ServiceComponent is built from the application component on every call, so each
                // returned holder has its own component.
                CreationExtrasHolder creationExtrasHolder = new CreationExtrasHolder();
                creationExtrasHolder.creationExtras = creationExtras;
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The application is reached through the context's application context, so an
                // activity or fragment context yields the same application component.
                AppComponent appComponent = ((AppComponent) (ServiceEntryPoint) EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), ServiceEntryPoint.class)).self;
                ServiceComponent serviceComponent = new ServiceComponent(appComponent);
                return new ViewModelLifecycleHolder(serviceComponent, creationExtrasHolder);
        }
    }

    @Override // androidx.lifecycle.l1_2
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                // Both kinds throw here; creation works only through the overload that takes
                // CreationExtras.
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }
}
