/*
 * Flow collector that forwards each HomeItem to an update coroutine on the fragment. caseIndex 0
 * drives the running-timers row and any other value drives the quick-timers row. emit hands the
 * item to handleItem, which reads the fragment's binding, launches the update in the fragment's
 * lifecycle scope and returns Unit without waiting. As a FunctionAdapter it exposes a reference to
 * updateTimerItems or updateQuickTimers, and equals and hashCode are built on that reference.
 */
package app.home;

import com.elriro.stopwatch.core.model.HomeItem;
import com.elriro.stopwatch.feature.home.HomeFragment;
import app.ui.binding3.RecyclerBinding;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.context.CoroutineLaunchers;

public final class HomeItemCallback implements FlowCollector, FunctionAdapter {
    /**
     * Selects both the update path and the method named in getFunctionDelegate, which keeps the
     * two paired.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeItemCallback(HomeFragment homeFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = homeFragment;
    }

    /**
     * Both branches are the same. Equality rests on getFunctionDelegate and so on FunctionReference
     * equality of receiver, owner and name.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.caseIndex) {
            case 0:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes a freshly built reference; this stays consistent with equals because both depend
        // only on getFunctionDelegate.
        switch (this.caseIndex) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // emit never suspends, so collection moves on to the next item while a launched
                // update may still be running, and updates can overlap.
                handleItem((HomeItem) obj);
                return Unit.INSTANCE;
            default:
                handleItem((HomeItem) obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.caseIndex) {
            case 0:
                // A new reference is built on every call. It is never invoked here, because emit
                // goes through handleItem instead.
                return new FunctionReferenceImpl(2, this.fragment, HomeFragment.class, "updateTimerItems", "updateTimerItems(Lcom/elriro/stopwatch/core/model/HomeItem;)Lkotlinx/coroutines/Job;", 12);
            default:
                return new FunctionReferenceImpl(2, this.fragment, HomeFragment.class, "updateQuickTimers", "updateQuickTimers(Lcom/elriro/stopwatch/core/model/HomeItem;)Lkotlinx/coroutines/Job;", 12);
        }
    }

    public final Unit handleItem(HomeItem homeItem) {
        HomeFragment homeFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                // The binding is read at emit time and captured by the coroutine, so each update
                // works on the view that exists when its item arrives.
                RecyclerBinding recyclerBinding = (RecyclerBinding) homeFragment.getBinding();
                // Runs in the fragment's lifecycle scope, so pending updates are cancelled when
                // the fragment is destroyed.
                CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), null, null, (Function2) (s, cont) -> UpdateRunningTimersItemKt.updateRunningTimersItem(homeFragment, recyclerBinding, homeItem, (Continuation) cont), 3);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit;
            default:
                int defaultValue2 = HomeFragment.DEFAULT_VALUE;
                RecyclerBinding recyclerBinding2 = (RecyclerBinding) homeFragment.getBinding();
                CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), null, null, (Function2) (s, cont) -> UpdateQuickTimersItemKt.updateQuickTimersItem(homeFragment, recyclerBinding2, homeItem, (Continuation) cont), 3);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit;
        }
    }
}
