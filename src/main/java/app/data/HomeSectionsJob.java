/*
 * Coroutine body that, once started in a scope, launches five child coroutines that all receive
 * the same item list and owner. These are one RunningTimersSectionJob and four lambdas calling
 * saveItems, replaceItems, addItems and clearItems, two of which also get the edit-mode flags.
 * invokeSuspend returns Unit right after the five launch calls and never suspends itself, so it
 * does not wait for the children. create copies owner, list and flags into a fresh instance and
 * stores the scope that invokeSuspend launches into.
 */
package app.data;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.context.CoroutineLaunchers;

import kotlin.jvm.functions.Function2;

public final class HomeSectionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HomeItemsProvider owner;
    public final List items;
    public final EditModeParams editMode;

    public HomeSectionsJob(HomeItemsProvider aOwner, List aItems, EditModeParams aEditMode, Continuation aCompletion) {
        super(2, aCompletion);
        this.owner = aOwner;
        this.items = aItems;
        this.editMode = aEditMode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HomeSectionsJob job = new HomeSectionsJob(this.owner, this.items, this.editMode, completion);
        // invokeSuspend reads the scope from this field, so it must be set before the body runs.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh job rather than running this one, so every start gets its own
        // scope field.
        HomeSectionsJob job = (HomeSectionsJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so no child is launched after an
        // error.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Each home section is filled by its own child coroutine.
        CoroutineLaunchers.launch(coroutineScope, null, null, new RunningTimersSectionJob(this.owner, this.items, null), 3);
        // Each lambda ignores its scope argument s and only forwards the continuation to its
        // helper, together with the shared owner and list.
        CoroutineLaunchers.launch(coroutineScope, null, null, (Function2) (s, cont) -> SaveItemsCoroutineKt.saveItems(this.owner, this.items, (Continuation) cont), 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, (Function2) (s, cont) -> ReplaceItemsCoroutineKt.replaceItems(this.owner, this.items, this.editMode, (Continuation) cont), 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, (Function2) (s, cont) -> AddItemsCoroutineKt.addItems(this.owner, this.items, this.editMode, (Continuation) cont), 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, (Function2) (s, cont) -> ClearItemsCoroutineKt.clearItems(this.owner, this.items, (Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
