/*
 * Single-argument function reference whose kind picks the target. Kind 0 handles a FilterState for
 * the filter dialog fragment, kind 1 forwards to a history-screen adapter, and any other kind
 * forwards to a home-screen adapter. The superclass constructor records an owner class, method
 * name and JVM signature chosen by kind, which describe the fragment method this reference wraps.
 * For kind 0, each non-null state starts two coroutines on the fragment's lifecycle scope: one
 * redraws the category chips and one the type checkboxes, both from the same snapshot.
 */
package app.favorite.filter;

import androidx.lifecycle.MutableLiveData;

import coroutines.context.CoroutineLaunchers;
import databinding.ControlPanelBinding;
import app.dispatch2.DispatchersProvider;
import history.FavoriteStatus;
import history.HistoryState;
import androidx.lifecycle.LifecycleOwnerKt;
import ui.FragmentMessages;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.favorites.dialog.filter.FilterDialogFragment;
import com.elriro.stopwatch.feature.history.HistoryFragment;
import com.elriro.stopwatch.feature.home.HomeFragment;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFunctionAdapter extends AdaptedFunctionReference implements Function1 {
    /**
     * Set once and read on every invoke to choose the branch.
     */
    public final int kind;

    public FilterFunctionAdapter(Object receiver, int kind) {
        // Only metadata: arity 1, plus the owner, name and signature chosen by kind, which
        // describe and compare the reference. The actual call goes through invoke.
        super(1, receiver, kind == 1 ? HistoryFragment.class : kind == 2 ? HomeFragment.class : FilterDialogFragment.class, kind == 1 ? "onStateChanged" : kind == 2 ? "onQuickItemClicked" : "onDataUpdated", kind == 1 ? "onStateChanged(Lcom/elriro/stopwatch/feature/history/HistoryState;)Ljava/lang/Object;" : kind == 2 ? "onQuickItemClicked(Lcom/elriro/stopwatch/core/model/ZalsaTixItem;)Lkotlinx/coroutines/Job;" : "onDataUpdated(Lcom/elriro/stopwatch/feature/favorites/dialog/filter/FilterState;)Lkotlinx/coroutines/Job;", 8);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                FilterState state = (FilterState) obj;
                FilterDialogFragment fragment = (FilterDialogFragment) receiver;
                int flags = FilterDialogFragment.FLAGS;
                ControlPanelBinding binding = (ControlPanelBinding) fragment.getBinding();
                // A null state draws nothing but still returns Unit.
                if (state != null) {
                    ControlPanelBinding categoryBinding = (ControlPanelBinding) fragment.getBinding();
                    androidx.lifecycle.LifecycleCoroutineScope categoryScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    List categories = state.categories;
                    Set selectedCategories = state.selectedCategories;
                    boolean categoryExpanded = state.isCategoryExpanded;
                    // Each coroutine copies the fields it needs from this snapshot, so a later
                    // state does not change a redraw that is already queued.
                    CoroutineLaunchers.launch(categoryScope, null, null, new CategoryChipsCoroutine(fragment, categoryBinding, categoryExpanded, categories, selectedCategories, null), 3);
                    ControlPanelBinding typeBinding = (ControlPanelBinding) fragment.getBinding();
                    androidx.lifecycle.LifecycleCoroutineScope typeScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    Set selectedTypes = state.selectedTypes;
                    boolean typeExpanded = state.isTypeExpanded;
                    // The two launches run independently; neither waits for the other, and both
                    // bind to the fragment's current binding.
                    CoroutineLaunchers.launch(typeScope, null, null, new TypeChipsCoroutine(fragment, typeBinding, typeExpanded, selectedTypes, null), 3);
                }
                // Unit is returned right away, without waiting for either coroutine.
                return unit;
            }
            case 1: {
                // A new wrapper is built on every call, and obj goes through it unchanged.
                return new history.screen.FilterFunctionAdapter(receiver).invoke(obj);
            }
            default: {
                // The receiver is cast to HomeFragment here, so any kind other than 0 or 1 needs a
                // HomeFragment receiver or throws ClassCastException.
                return new home.ui.FilterFunctionAdapter((HomeFragment) receiver).invoke(obj);
            }
        }
    }
}
