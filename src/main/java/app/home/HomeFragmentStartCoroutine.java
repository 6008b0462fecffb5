/*
 * Coroutine body that starts two child coroutines in its scope, one running openFirstPanel and one
 * running openSecondPanel, both for the same view model and fragment. create copies the captured
 * pair and records the scope, and invoke builds such a copy and runs its body. invokeSuspend
 * launches both children and returns at once without suspending.
 */
package app.home;

import com.elriro.stopwatch.feature.home.HomeFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.context.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class HomeFragmentStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // invokeSuspend reads the scope from this field, so the body only works on an instance
        // that came from create.
        homeFragmentStartCoroutine.scope = obj;
        return homeFragmentStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh instance, so the object built by the constructor holds no scope
        // and is never run itself.
        HomeFragmentStartCoroutine homeFragmentStartCoroutine = (HomeFragmentStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeFragmentStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here, before any
        // child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The two launches run concurrently and neither waits for the other; the order of these
        // lines does not order the panels' work.
        CoroutineLaunchers.launch(coroutineScope, null, null, (Function2) (s, cont) -> OpenFirstPanelCoroutineKt.openFirstPanel(this.viewModel, this.fragment, (Continuation) cont), 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, (Function2) (s, cont) -> OpenSecondPanelCoroutineKt.openSecondPanel(this.viewModel, this.fragment, (Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
