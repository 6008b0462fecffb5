/*
 * Action applied by onEach to the view model's expiredTimers flow. Each emitted list of
 * RunningTimerItem becomes a list of their ids in the same order, and an ExpiredTimerIdsJob over
 * those ids is launched in the view model's scope. The body never suspends, so the flow moves on
 * without waiting for the job.
 */
package app.timers.expired;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.context.CoroutineLaunchers;
import kotlin.coroutines.Continuation;
import com.elriro.stopwatch.core.model.RunningTimerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ExpiredTimersCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list, stored by create so that invokeSuspend can read it.
     */
    public Object items;
    public final ExpiredTimersViewModel viewModel;

    public ExpiredTimersCollector2(ExpiredTimersViewModel expiredTimersViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = expiredTimersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpiredTimersCollector2 expiredTimersCollector2;
        expiredTimersCollector2 = new ExpiredTimersCollector2(viewModel, continuation);
        expiredTimersCollector2.items = obj;
        return expiredTimersCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpiredTimersCollector2 invokeSuspend;
        List list = (List) obj;
        Continuation continuation = (Continuation) obj2;
        // invoke casts the emission to List and goes through create, so each emission gets its own
        // instance.
        invokeSuspend = (ExpiredTimersCollector2) this.create(list, continuation);
        return invokeSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ArrayList collection1;
        List items;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        items = (List) this.items;
        // Presizes the id list: a collection of 5 items gives capacity 5, and an Iterable that is
        // not a collection falls back to 10.
        collection1 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Each element must be a RunningTimerItem, or the cast throws ClassCastException. Ids
            // are boxed as Integer.
            collection1.add(Integer.valueOf(((RunningTimerItem) iterator.next()).getId()));
        }
        // Throws NullPointerException here if viewModel is null, before anything is launched.
        viewModel.getClass();
        // The job runs in viewModelScope, which androidx cancels when the view model is cleared.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, cont) -> new ExpiredTimerIdsJob(collection1, viewModel).run((Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
