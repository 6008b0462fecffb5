/*
 * Coroutine body run for the main fragment. It launches a MainViewModelTask through
 * CoroutineLaunchers with the view model, then registers the fragment's back-press callback as a
 * destination listener on its navigation controller. invoke builds a fresh instance through create
 * and runs invokeSuspend at once; the body has no suspension point and finishes in one pass.
 */
package app.main.navigation;

import androidx.lifecycle.b1_2;

import app.flow.ResultUtils;

import base.UnitValue;

import com.elriro.stopwatch.feature.main.MainFragment;

import coroutine.SuspendState;

import coroutine2.SuspendBlock;

import coroutines.context.ContinuationHandle;
import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.functions.Function2;

import navigation.DestinationListener;
import navigation.NavigationController;

import tasks.TaskScope;

public final class MainStateCollector extends SuspendBlock implements Function2 {

    public final MainFragment fragment;

    public MainStateCollector(MainFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // Each start gets its own instance bound to the given completion, so a single block object
        // is never reused across runs.
        return new MainStateCollector(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MainStateCollector mainStateCollector = (MainStateCollector) create((TaskScope) p1, (ContinuationHandle) p2);
        UnitValue unit = UnitValue.INSTANCE;
        mainStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        MainFragment mainFragment = fragment;
        // The view model, the navigation controller and the callback are resolved here, when the
        // block runs, not when it is created.
        MainViewModel viewModel = (MainViewModel) mainFragment.viewModel.getValue();
        CoroutineLaunchers.launch(b1_2.f(viewModel), null, null, new MainViewModelTask(viewModel, null), 3);

        NavigationController navController = (NavigationController) mainFragment.navController.getValue();
        // The listener is registered after the view-model task has been launched.
        navController.addDestinationListener((DestinationListener) mainFragment.backPressCallback.getValue());

        return UnitValue.INSTANCE;
    }
}
