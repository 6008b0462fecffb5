/*
 * Adapts HomeFragment's item handlers into Function1 values for the Home list. The kind chosen at
 * construction picks both the name and signature given to FunctionReferenceImpl and the branch
 * that invoke runs. invoke casts the argument by kind and hands it to a handler grouped by item
 * type. Each handler fetches the fragment's view model and then launches a coroutine in its
 * viewModelScope, calls a view-model function directly, or sends a NavigationCommand. Any kind
 * outside 11 to 21 falls to the defaults, which act as kind 22.
 */
package home.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.core.model.FavoriteItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.feature.home.HomeFragment;

import app.ui.callbacks.BaseViewModel;
import commands.NavigationCommand;
import coroutines.context.CoroutineLaunchers;
import directions.ActionFactory;

import com.elriro.stopwatch.core.model.WorldClock;
import com.elriro.stopwatch.core.model.timer.TimerState;
import app.home.DeleteItemsCoroutineKt;
import app.home.DeleteTimerCoroutineKt;
import app.home.ExploreItemClickActionKt;
import app.home.ApplyTimerStateChangeKt;
import app.home.HomeDefaults;
import app.home.ContinuationBlock;
import app.home.HomeViewModel;
import app.home.RemoveRunningTimerCoroutineKt;
import app.home.UndoRunningTimerListener;
import app.home.UpdateExploreItemCoroutineKt;
import app.home.UpdateWorldClockCoroutineKt;
import app.home.CountdownToggleActionKt;
import app.home.ZalsaTixDelayActionKt;
import app.home.ActionToAddExploreDialogFragment;
import app.home.ActionToBottomNavTimerFragment;
import app.main.navigation.ActionToExploreFragment;
import androidx.navigation.ActionOnlyNavDirections;
import com.google.android.material.snackbar.Snackbar;
import kotlin.collections.CollectionsKt;
import commands.NavigateToPomodoroTimer;
import java.util.List;

/**
 * The Home list's function references, split from app.callbacks.CallbackAdapter: kinds 11 to 22
 * with the same numbers, receiver (the HomeFragment), names and signatures as there.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction; the same value selects the reference's name, its signature and the
     * branch in invoke.
     */
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // Arity 1 with the HomeFragment as bound receiver; the name and signature describe the
        // referenced method to Kotlin's function-reference machinery.
        super(1, receiver, HomeFragment.class, nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Any kind outside 11 to 21, including 22, maps to onRemoveExplore, matching the default
     * branches of invoke and handleExplore.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 11:
                return "onRunningTimerClicked";
            case 12:
                return "onPlayTimerItemClicked";
            case 13:
                return "onRemoveTimerClicked";
            case 14:
                return "onFavoriteItemClicked";
            case 15:
                return "onLikeItemClicked";
            case 16:
                return "onMoreClicked";
            case 17:
                return "onRemovedWorldClockClicked";
            case 18:
                return "rearrange";
            case 19:
                return "onDeleteZalsaTix";
            case 20:
                return "onClickExplore";
            case 21:
                return "onEditInnerExplore";
            default:
                return "onRemoveExplore";
        }
    }

    /**
     * JVM method descriptors: each method takes one model object (a List for rearrange) and
     * returns void.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 11:
                return "onRunningTimerClicked(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V";
            case 12:
                return "onPlayTimerItemClicked(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V";
            case 13:
                return "onRemoveTimerClicked(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V";
            case 14:
                return "onFavoriteItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 15:
                return "onLikeItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 16:
                return "onMoreClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 17:
                return "onRemovedWorldClockClicked(Lcom/elriro/stopwatch/core/model/WorldClock;)V";
            case 18:
                return "rearrange(Ljava/util/List;)V";
            case 19:
                return "onDeleteZalsaTix(Lcom/elriro/stopwatch/core/model/ZalsaTixItem;)V";
            case 20:
                return "onClickExplore(Lcom/elriro/stopwatch/core/model/ExploreItem;)V";
            case 21:
                return "onEditInnerExplore(Lcom/elriro/stopwatch/core/model/ExploreItem;)V";
            default:
                return "onRemoveExplore(Lcom/elriro/stopwatch/core/model/ExploreItem;)V";
        }
    }

    /**
     * Kinds 11 to 16 and 19 to 22 go to the handle methods by argument type; 17 and 18 run here.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Every branch returns Unit, which is the Kotlin value of a call to a void method.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 11:
            case 12:
            case 13:
                // The cast throws ClassCastException when the argument's type does not match the
                // kind; the same holds for the other casts below.
                handleRunningTimer((RunningTimerItem) argument);
                return unit;
            case 14:
            case 15:
            case 16:
                handleFavorite((FavoriteItem) argument);
                return unit;
            case 17:
                WorldClock worldClock = (WorldClock) argument;
                // Throws NullPointerException naming p0 when the item is null, before the fragment
                // is touched.
                Intrinsics.checkNotNullParameter(worldClock, "p0");
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                // The trailing 3 and the null arguments leave the launch on the default context
                // and start of the view model scope; this mirrors the other launches that pass 3.
                UpdateWorldClockCoroutineKt.updateWorldClock(homeViewModel, worldClock);
                return unit;
            case 18:
                // A raw cast: the element types are not checked here.
                List items = (List) argument;
                Intrinsics.checkNotNullParameter(items, "p0");
                HomeFragment homeFragment2 = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel2 = homeFragment2.getViewModel();
                // The reordered list is passed as given; an empty list is handed on unchanged.
                DeleteItemsCoroutineKt.deleteItems(homeViewModel2, items);
                return unit;
            case 19:
                handleZalsaTix((ZalsaTixItem) argument);
                return unit;
            // Covers 20, 21, 22 and any unlisted kind, so an unknown kind is treated as an explore
            // item.
            default:
                handleExplore((ExploreItem) argument);
                return unit;
        }
    }

    /**
     * Kind 20 opens an explore item, 21 edits it and the default, 22 in practice, updates it
     * through the view model.
     */
    public final void handleExplore(ExploreItem exploreItem) {
        switch (this.kind) {
            case 20:
                Intrinsics.checkNotNullParameter(exploreItem, "p0");
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                // The id is read twice: once for the click action and once for the destination
                // built below.
                int id = exploreItem.getId();
                String title = exploreItem.getTitle();
                long duration = exploreItem.getDuration();
                int exploreId = exploreItem.getId();
                // The navigation command is built here and passed into the coroutine, which
                // decides when to send it after its background work.
                NavigateToPomodoroTimer command = new NavigateToPomodoroTimer(new ActionToExploreFragment(exploreId));
                Intrinsics.checkNotNullParameter(title, "title");
                // The lambda captures the view model, id, title, duration and command; running in
                // viewModelScope ties the work to the view model's lifetime.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, (Function2) (scope, cont) -> ExploreItemClickActionKt.exploreItemClickAction(homeViewModel, id, title, duration, command, (Continuation) cont), 3);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(exploreItem, "p0");
                HomeFragment homeFragment2 = (HomeFragment) this.receiver;
                // getClass on the receiver throws NullPointerException early if it is null; the
                // same call appears in the other branches.
                homeFragment2.getClass();
                ActionFactory factory2 = HomeDefaults.DEFAULT_CONFIG;
                int editId = exploreItem.getId();
                String title2 = exploreItem.getTitle();
                long duration2 = exploreItem.getDuration();
                String illustration = exploreItem.getIllustration();
                String illustrationName = exploreItem.getIllustrationName();
                String color = exploreItem.getColor();
                String quote = exploreItem.getQuote();
                // The trailing true is passed to the edit action along with every field of the
                // item so the edit screen starts from the current values.
                homeFragment2.getViewModel().navigate(new NavigationCommand(new ActionToAddExploreDialogFragment(editId, title2, duration2, illustration, illustrationName, color, quote, true)));
                return;
            default:
                Intrinsics.checkNotNullParameter(exploreItem, "p0");
                HomeFragment homeFragment3 = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel3 = homeFragment3.getViewModel();
                // Called directly rather than wrapped in CoroutineLaunchers.launch here.
                UpdateExploreItemCoroutineKt.updateExploreItem(homeViewModel3, exploreItem);
                return;
        }
    }

    /**
     * Kind 14 starts a favourite's timer, 15 opens the dialog that removes it and the default, 16 in
     * practice, opens it for editing.
     */
    public final void handleFavorite(FavoriteItem favoriteItem) {
        switch (this.kind) {
            case 14:
                Intrinsics.checkNotNullParameter(favoriteItem, "p0");
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                // The favourite's own id is passed, not its timerId.
                int homeFavoriteId = favoriteItem.getId();
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, (Function2) (scope, cont) -> CountdownToggleActionKt.countdownToggleAction(homeViewModel, homeFavoriteId, (Continuation) cont), 3);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(favoriteItem, "p0");
                HomeFragment homeFragment2 = (HomeFragment) this.receiver;
                BaseViewModel homeViewModel2 = homeFragment2.getViewModel();
                // A shared static configuration; its mode decides which graph's removal action is
                // built.
                ActionFactory factory = HomeDefaults.DEFAULT_CONFIG;
                int likedId2 = favoriteItem.getId();
                String name2 = favoriteItem.getName();
                int timerId2 = favoriteItem.getTimerId();
                NavDirections removeAction2;
                // Mode 8 picks the history-graph removal action, any other the home one.
                switch (factory.mode) {
                    case 8:
                        Intrinsics.checkNotNullParameter(name2, "name");
                        // Both actions take the same four arguments, in the order id, name,
                        // timerId, true; they differ only in the graph they belong to.
                        removeAction2 = new history.ActionToRemoveFavoriteDialog(likedId2, name2, timerId2, true);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(name2, "name");
                        removeAction2 = new app.home.ActionToRemoveFavoriteDialog(likedId2, name2, timerId2, true);
                        break;
                }
                // The view model is used through its BaseViewModel type, which is enough to send
                // the command.
                homeViewModel2.navigate(new NavigationCommand(removeAction2));
                return;
            default:
                Intrinsics.checkNotNullParameter(favoriteItem, "p0");
                HomeFragment homeFragment3 = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel3 = homeFragment3.getViewModel();
                int homeFavoriteId2 = favoriteItem.getId();
                // The block gets the view model, the favourite's id and null, and runs in the view
                // model scope like the other launches.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(homeViewModel3), null, null, new ContinuationBlock(homeViewModel3, homeFavoriteId2, null), 3);
                return;
        }
    }

    /**
     * Kind 19 deletes a quick timer from home.
     */
    public final void handleZalsaTix(ZalsaTixItem zalsaTixItem) {
        // invoke calls this only for kind 19; any other kind would leave the switch without doing
        // anything.
        switch (this.kind) {
            case 19:
                Intrinsics.checkNotNullParameter(zalsaTixItem, "p0");
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                // The lambda captures the whole item rather than just its id.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, (Function2) (scope, cont) -> ZalsaTixDelayActionKt.zalsaTixDelayAction(homeViewModel, zalsaTixItem, (Continuation) cont), 3);
                return;
        }
    }

    /**
     * Kind 11 opens a running item, 12 plays or removes one and the default, 13 in practice,
     * closes it with an undo option.
     */
    public final void handleRunningTimer(RunningTimerItem runningTimerItem) {
        switch (this.kind) {
            case 11:
                Intrinsics.checkNotNullParameter(runningTimerItem, "p0");
                // The receiver is cast to HomeFragment; a different receiver would throw
                // ClassCastException here.
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                homeFragment.getClass();
                // Explore items are checked before stopwatches, so an item flagged as both opens
                // the explore timer.
                if (runningTimerItem.isExploreItem()) {
                    BaseViewModel homeViewModel = homeFragment.getViewModel();
                    int exploreId = runningTimerItem.getId();
                    homeViewModel.navigate(new NavigationCommand(new ActionToExploreFragment(exploreId)));
                    return;
                }
                // Reached only for items that are not explore items.
                if (runningTimerItem.isStopwatch()) {
                    BaseViewModel homeViewModel2 = homeFragment.getViewModel();
                    ActionOnlyNavDirections actionToStopwatch;
                    // Both modes build the same stopwatch action.
                    switch (HomeDefaults.DEFAULT_CONFIG.mode) {
                        case 8:
                            actionToStopwatch = new ActionOnlyNavDirections(R.id.action_to_stopwatch_fragment);
                            break;
                        default:
                            actionToStopwatch = new ActionOnlyNavDirections(R.id.action_to_stopwatch_fragment);
                            break;
                    }
                    homeViewModel2.navigate(new NavigationCommand(actionToStopwatch));
                    return;
                }
                // Items that are neither explore items nor stopwatches, such as plain timers, end
                // here.
                BaseViewModel homeViewModel3 = homeFragment.getViewModel();
                int runningId = runningTimerItem.getId();
                // Plain timers open with false then true as the two flags of the running timer
                // action.
                homeViewModel3.navigate(new NavigationCommand(new ActionToBottomNavTimerFragment(runningId, false, true)));
                return;
            // Chooses between finishing and removing the item according to its current timer
            // state.
            case 12:
                Intrinsics.checkNotNullParameter(runningTimerItem, "p0");
                HomeFragment homeFragment2 = (HomeFragment) this.receiver;
                homeFragment2.getClass();
                // Paused, finished or reset timers go through the finish coroutine; any other
                // state, such as running, goes through the remove coroutine.
                if (CollectionsKt.listOf(new TimerState[]{TimerState.Paused, TimerState.Finished, TimerState.Reset}).contains(runningTimerItem.getState())) {
                    HomeViewModel homeViewModel4 = homeFragment2.getViewModel();
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(homeViewModel4), null, null, (Function2) (scope, cont) -> ApplyTimerStateChangeKt.applyTimerStateChange(homeViewModel4, runningTimerItem, (Continuation) cont), 3);
                    return;
                } else {
                    HomeViewModel homeViewModel5 = homeFragment2.getViewModel();
                    // Called directly here instead of being launched through CoroutineLaunchers.
                    RemoveRunningTimerCoroutineKt.removeRunningTimer(homeViewModel5, runningTimerItem);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(runningTimerItem, "p0");
                HomeFragment homeFragment3 = (HomeFragment) this.receiver;
                HomeViewModel homeViewModel6 = homeFragment3.getViewModel();
                // Deletion is launched before the message, so undo acts on an item already being
                // deleted and relies on the listener to restore it.
                DeleteTimerCoroutineKt.deleteTimer(homeViewModel6, runningTimerItem);
                // The closed message names a stopwatch or a timer depending on the item.
                int messageRes = runningTimerItem.isStopwatch() ? R.string.stopwatch_closed : R.string.timer_closed;
                // The listener gets the fragment and 0; the snackbar's action runs it when undo is
                // tapped.
                UndoRunningTimerListener undoRunningTimerListener = new UndoRunningTimerListener(homeFragment3, 0);
                String undoText = homeFragment3.getString(R.string.undo);
                // The Kotlin intrinsic throws if getString returned null.
                Intrinsics.checkNotNullExpressionValue(undoText, "getString(...)");
                String message = homeFragment3.getString(messageRes);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // requireView throws IllegalStateException if the fragment has no view at this
                // point, for example after its view is destroyed.
                Snackbar.make(homeFragment3.requireView(), message, Snackbar.LENGTH_LONG).setAction(undoText, undoRunningTimerListener).show();
                return;
        }
    }
}
