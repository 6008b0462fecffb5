package app.data;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Starts one child coroutine per home section, all writing into the same items list.
 */
public final class HomeSectionsJob extends gg.h_2 implements Function2 {
    public Object scope;
    public final HomeItemsProvider owner;
    public final List items;
    public final EditModeParams editMode;

    public HomeSectionsJob(HomeItemsProvider aOwner, List aItems, EditModeParams aEditMode, eg.e_2 aCompletion) {
        this.owner = aOwner;
        this.items = aItems;
        this.editMode = aEditMode;
        super(2, aCompletion);
    }

    @Override
    public final eg.e_2 i(Object value, eg.e_2 completion) {
        HomeSectionsJob job = new HomeSectionsJob(this.owner, this.items, this.editMode, completion);
        // The scope is kept so that l can start the children in it.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeSectionsJob job = (HomeSectionsJob) i((xg.y_2) scope, (eg.e_2) completion);
        ag.j_2 unit = ag.j_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        Object suspended = fg.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result.
        pa.e_2.x0(result);
        xg.y_2 coroutineScope = (xg.y_2) this.scope;
        // Each home section is filled by its own child coroutine.
        eg.h_2.u(coroutineScope, null, null, new RunningTimersSectionJob(this.owner, this.items, null), 3);
        eg.h_2.u(coroutineScope, null, null, new SaveItemsCoroutine(this.owner, this.items, null), 3);
        eg.h_2.u(coroutineScope, null, null, new ReplaceItemsCoroutine(this.owner, this.items, this.editMode, null), 3);
        eg.h_2.u(coroutineScope, null, null, new AddItemsCoroutine(this.owner, this.items, this.editMode, null), 3);
        eg.h_2.u(coroutineScope, null, null, new ClearItemsCoroutine(this.owner, this.items, null), 3);
        return ag.j_2.a;
    }
}
