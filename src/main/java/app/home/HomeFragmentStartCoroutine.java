package app.home;

import com.elriro.stopwatch.feature.home.HomeFragment;

import coroutine2.SuspendLambda;
import coroutines.context.Continuation;
import coroutine.CoroutineSingletons;
import coroutines.context.CoroutineLaunchers;
import xg.CoroutineScope;
import lang.Unit;
import app.flow.ResultUtils;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts two child coroutines in its scope, one per panel, and then finishes.
 */
public final class HomeFragmentStartCoroutine extends SuspendLambda implements Function2 {
    public final HomeViewModel viewModel;
    public Object scope;
    public final HomeFragment fragment;

    public HomeFragmentStartCoroutine(HomeFragment homeFragment, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeFragmentStartCoroutine homeFragmentStartCoroutine = new HomeFragmentStartCoroutine(this.fragment, this.viewModel, continuation);
        // The receiver scope is stored so invokeSuspend launches the children into it.
        homeFragmentStartCoroutine.scope = obj;
        return homeFragmentStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeFragmentStartCoroutine homeFragmentStartCoroutine = (HomeFragmentStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly. The body never suspends, so Unit is the whole result.
        homeFragmentStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any child is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both children start without waiting on each other, so the panels open concurrently and
        // share the scope's cancellation.
        CoroutineLaunchers.launch$default(coroutineScope, null, null, new OpenFirstPanelCoroutine(this.fragment, this.viewModel, null), 3);
        CoroutineLaunchers.launch$default(coroutineScope, null, null, new OpenSecondPanelCoroutine(this.fragment, this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
