/*
 * Packs many one-argument callbacks into one Function1, where an integer kind picks the target.
 * The constructor gives FunctionReferenceImpl the owner class, method name and JVM signature for
 * that kind. invoke switches on the same kind to run the matching handler on the stored receiver.
 * Kinds 0 and 3 and the error case are handled here: lowercasing text, launching an expired-timer
 * reorder, and reporting a Throwable. The rest go to a CallbackAdapter in a feature package, built
 * with the same receiver and kind. The three lookup tables and the invoke switch must agree on
 * kind numbers, or the reference metadata and the action taken will disagree.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.timers.expired.ExpiredTimersViewModel;
import app.timers.expired.ReorderTimersAction;

import app.favorite.add.AddFavoriteState;

import databinding.DialogAddFavoriteBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elriro.stopwatch.R;
import com.elriro.stopwatch.core.model.ColorItem;
import com.elriro.stopwatch.core.model.ExploreItem;
import com.elriro.stopwatch.core.model.FavoriteItem;
import com.elriro.stopwatch.core.model.HistoryTimerItem;
import com.elriro.stopwatch.core.model.ZalsaTixItem;
import com.elriro.stopwatch.core.model.RunningTimerItem;
import com.elriro.stopwatch.core.model.Time;
import com.elriro.stopwatch.core.model.extensions.TimeToStringKt;
import com.elriro.stopwatch.feature.add.favorite.AddFavoriteDialogFragment;
import com.elriro.stopwatch.feature.edit.favorite.EditFavoriteFragment;
import com.elriro.stopwatch.feature.expired.timers.ExpiredTimersDialogFragment;
import com.elriro.stopwatch.feature.explore.ExploreFragment;
import com.elriro.stopwatch.feature.favorites.FavoriteFragment;
import com.elriro.stopwatch.feature.history.HistoryFragment;
import com.elriro.stopwatch.feature.home.HomeFragment;
import com.elriro.stopwatch.feature.stopwatch.finish.FinishDialogFragment;
import com.elriro.stopwatch.feature.stopwatch.goal.GoalDialogFragment;
import com.elriro.stopwatch.feature.timer.TimerFragment;

import app.ui.callbacks.BaseViewModel;
import app.ui.callbacks.Event;
import app.ui.callbacks.FinishDialogView;

import coroutines.context.CoroutineLaunchers;

import directions.ActionFactory;

import databinding.FragmentEditFavoriteBinding;

import explore.ExploreBinding;

import favorites.EditFavoriteFragmentAction;
import favorites.FavoriteDefaults;
import favorites.FavoriteViewModel;
import favorites.RemoveFavoriteDialogAction;
import favorites.SaveCountdownJob;

import ui.FragmentMessages;

import finish.FinishState;

import app.stopwatch.goal.GoalState;

import history.AddFavoriteSuspend;
import history.HistoryConstants;
import history.HistoryViewModel;
import history.ActionToRemoveHistoryDialog;
import history.UpdateCountdownSuspend;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;


import app.timer.coroutines2.ActionToRemoveFavoriteDialog;
import app.timer.coroutines2.TimerItemCollector;
import app.timer.coroutines2.TimerViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import commands.NavigationCommand;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.Dispatchers;

import stopwatchdialogs.FinishBinding;
import databinding.GoalDialogBinding;

import kotlin.text.StringsKt;


import errors.ErrorConsumer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * One class serves every kind, so each call site creates an instance with its receiver and a fixed
 * kind number instead of a separate class per callback.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction and read by invoke and every handle method. It is passed on unchanged
     * to each adapter they create, so that adapter can pick its own branch.
     */
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // The lookups are static because the super call must come first and cannot use instance
        // methods. Arity 1 matches Function1, and the trailing 0 is passed as the flags value.
        super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds that share a fragment fall through to one return: 5–7 give FavoriteFragment, 8–10 give
     * HistoryFragment and 11–22 give HomeFragment. Any kind outside 0–26 maps to EventTransformer,
     * the same as kind 0.
     */
    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 0:
                return EventTransformer.class;
            case 1:
                return AddFavoriteDialogFragment.class;
            case 2:
                return EditFavoriteFragment.class;
            case 3:
                return ExpiredTimersDialogFragment.class;
            case 4:
                return ExploreFragment.class;
            case 5:
            case 6:
            case 7:
                return FavoriteFragment.class;
            case 8:
            case 9:
            case 10:
                return HistoryFragment.class;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return HomeFragment.class;
            case 23:
                return FinishDialogFragment.class;
            case 24:
                return GoalDialogFragment.class;
            case 25:
                return TimerFragment.class;
            case 26:
                return ErrorConsumer.class;
            default:
                return EventTransformer.class;
        }
    }

    /**
     * Names repeat across kinds: 5, 9 and 14 all give onFavoriteItemClicked, and 6 and 15 both
     * give onLikeItemClicked. Only the signature separates them; for example, kind 9 takes a
     * HistoryTimerItem while kind 5 takes a FavoriteItem.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 0:
                return "transformToEvent";
            case 1:
                return "onStateChanged";
            case 2:
                return "colorPickerListener";
            case 3:
                return "onTimerRestarted";
            case 4:
                return "onInitialCountdownStateLoaded";
            case 5:
            case 14:
                return "onFavoriteItemClicked";
            case 6:
            case 15:
                return "onLikeItemClicked";
            case 7:
                return "onMoreItemClicked";
            case 16:
                return "onMoreClicked";
            case 8:
                return "onPlayItemClicked";
            case 9:
                return "onFavoriteItemClicked";
            case 10:
                return "onDeleteItemClicked";
            case 11:
                return "onRunningTimerClicked";
            case 12:
                return "onPlayTimerItemClicked";
            case 13:
                return "onRemoveTimerClicked";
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
            case 22:
                return "onRemoveExplore";
            case 23:
                return "onDataUpdated";
            case 24:
                return "handleData";
            case 25:
                return "onZalsaTixClicked";
            case 26:
                return "invoke";
            default:
                return "transformToEvent";
        }
    }

    /**
     * Each string is a JVM method descriptor: parameter types in parentheses, then the return
     * type, with V meaning void. Kind 0 and the default are the only entries that return a value
     * (CharSequence), which matches invoke returning a string for kind 0.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 0:
                return "transformToEvent(Ljava/lang/String;)Ljava/lang/CharSequence;";
            case 1:
                return "onStateChanged(Lcom/elriro/stopwatch/feature/add/favorite/AddFavoriteState;)V";
            case 2:
                return "colorPickerListener(Lcom/elriro/stopwatch/core/model/ColorItem;)V";
            case 3:
                return "onTimerRestarted(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V";
            case 4:
                return "onInitialCountdownStateLoaded(Lcom/elriro/stopwatch/core/common/android/Event;)V";
            case 5:
            case 14:
                return "onFavoriteItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 6:
            case 15:
                return "onLikeItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 7:
                return "onMoreItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 16:
                return "onMoreClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 8:
                return "onPlayItemClicked(Lcom/elriro/stopwatch/core/model/HistoryTimerItem;)V";
            case 9:
                return "onFavoriteItemClicked(Lcom/elriro/stopwatch/core/model/HistoryTimerItem;)V";
            case 10:
                return "onDeleteItemClicked(Lcom/elriro/stopwatch/core/model/HistoryTimerItem;)V";
            case 11:
                return "onRunningTimerClicked(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V";
            case 12:
                return "onPlayTimerItemClicked(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V";
            case 13:
                return "onRemoveTimerClicked(Lcom/elriro/stopwatch/core/model/RunningTimerItem;)V";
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
            case 22:
                return "onRemoveExplore(Lcom/elriro/stopwatch/core/model/ExploreItem;)V";
            case 23:
                return "onDataUpdated(Lcom/elriro/stopwatch/feature/stopwatch/finish/FinishState;)V";
            case 24:
                return "handleData(Lcom/elriro/stopwatch/feature/stopwatch/goal/GoalState;)V";
            case 25:
                return "onZalsaTixClicked(Lcom/elriro/stopwatch/core/model/ZalsaTixItem;)V";
            case 26:
                return "invoke(Ljava/lang/Throwable;)V";
            default:
                return "transformToEvent(Ljava/lang/String;)Ljava/lang/CharSequence;";
        }
    }

    /**
     * Every void target returns Unit.INSTANCE, because Function1 must hand back an object.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int visibility = 0;
        switch (this.kind) {
            case 0:
                String input = (String) argument;
                // Rejects a null argument with Kotlin's parameter-check exception before doing any
                // work.
                Intrinsics.checkNotNullParameter(input, "p0");
                ((EventTransformer) this.receiver).getClass();
                String lowerCase = input.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 1:
                // The add-favorite adapter receives the same receiver and kind 1, and its return
                // value is passed through unchanged.
                return new app.favorite.add.CallbackAdapter(this.receiver, 1).invoke(argument);
            case 2:
                return new editfavorite.screen.CallbackAdapter(this.receiver, 2).invoke(argument);
            case 3:
                // Kind 3 is handled inline by handleRunningTimer, which starts the expired-timer
                // reorder.
                handleRunningTimer((RunningTimerItem) argument);
                return unit;
            case 4:
                return new app.explore.screen.CallbackAdapter(this.receiver, 4).invoke(argument);
            case 5:
                // Kinds 5–16 cast the argument to the item type and call a typed helper, which
                // branches on kind again. A wrong argument type fails here with
                // ClassCastException.
                handleFavorite((FavoriteItem) argument);
                return unit;
            case 6:
                handleFavorite((FavoriteItem) argument);
                return unit;
            case 7:
                handleFavorite((FavoriteItem) argument);
                return unit;
            case 8:
                handleHistory((HistoryTimerItem) argument);
                return unit;
            case 9:
                handleHistory((HistoryTimerItem) argument);
                return unit;
            case 10:
                handleHistory((HistoryTimerItem) argument);
                return unit;
            case 11:
                handleRunningTimer((RunningTimerItem) argument);
                return unit;
            case 12:
                handleRunningTimer((RunningTimerItem) argument);
                return unit;
            case 13:
                handleRunningTimer((RunningTimerItem) argument);
                return unit;
            case 14:
                handleFavorite((FavoriteItem) argument);
                return unit;
            case 15:
                handleFavorite((FavoriteItem) argument);
                return unit;
            case 16:
                handleFavorite((FavoriteItem) argument);
                return unit;
            case 17:
            case 18:
                // Kinds 17 and 18 take a world clock or a list, which have no typed helper here,
                // so the raw argument goes straight to the home adapter.
                return new home.ui.CallbackAdapter(this.receiver, this.kind).invoke(argument);
            case 19:
                handleZalsaTix((ZalsaTixItem) argument);
                return unit;
            case 20:
                handleExplore((ExploreItem) argument);
                return unit;
            case 21:
                handleExplore((ExploreItem) argument);
                return unit;
            case 22:
                handleExplore((ExploreItem) argument);
                return unit;
            case 23:
            case 24:
                // Finish-state and goal-state updates both go to the stopwatch adapter, which
                // tells them apart by the kind passed along.
                return new app.stopwatch.screen.CallbackAdapter(this.receiver, this.kind).invoke(argument);
            case 25:
                handleZalsaTix((ZalsaTixItem) argument);
                return unit;
            default:
                // Kind 26 and every kind not listed above end here. The argument must be a
                // Throwable and the receiver an ErrorConsumer, or the casts throw.
                Throwable throwable = (Throwable) argument;
                ((ErrorConsumer) this.receiver).report(throwable);
                return unit;
        }
    }

    /**
     * All three explore kinds (20–22) go to the home adapter, which chooses between click, edit
     * and remove using the kind.
     */
    public final void handleExplore(ExploreItem exploreItem) {
        new home.ui.CallbackAdapter(this.receiver, this.kind).handleExplore(exploreItem);
    }

    public final void handleFavorite(FavoriteItem favoriteItem) {
        // Kinds 5–7 go to the favorites-screen adapter. Kinds 14 and 15 reach the home adapter,
        // and so does 16, through the default branch.
        switch (this.kind) {
            case 5:
            case 6:
            case 7:
                new favorites.screen.CallbackAdapter(this.receiver, this.kind).handleFavorite(favoriteItem);
                return;
            case 14:
            case 15:
            default:
                new home.ui.CallbackAdapter(this.receiver, this.kind).handleFavorite(favoriteItem);
                return;
        }
    }

    /**
     * Kinds 8–10 all go to the history adapter, and the kind tells it which of the play, favorite
     * or delete actions was chosen.
     */
    public final void handleHistory(HistoryTimerItem historyTimerItem) {
        new history.screen.CallbackAdapter(this.receiver, this.kind).handleHistory(historyTimerItem);
    }

    public final void handleZalsaTix(ZalsaTixItem zalsaTixItem) {
        // Kind 19 goes to the home adapter. Kind 25, and any other kind, goes to the timer-screen
        // adapter.
        switch (this.kind) {
            case 19:
                new home.ui.CallbackAdapter(this.receiver, this.kind).handleZalsaTix(zalsaTixItem);
                return;
            default:
                new app.timer.screen.CallbackAdapter(this.receiver, this.kind).handleZalsaTix(zalsaTixItem);
                return;
        }
    }

    /**
     * Only kind 3 is handled here; kinds 11–13 and anything else are forwarded to the home
     * adapter.
     */
    public final void handleRunningTimer(RunningTimerItem runningTimerItem) {
        switch (this.kind) {
            case 3:
                // Fails fast on a null item before the receiver is cast, so no coroutine starts
                // for a null item.
                Intrinsics.checkNotNullParameter(runningTimerItem, "p0");
                ExpiredTimersDialogFragment expiredTimersDialogFragment = (ExpiredTimersDialogFragment) this.receiver;
                ExpiredTimersViewModel viewModel = expiredTimersDialogFragment.getViewModel();
                // The id is copied into a local before launching, so the coroutine lambda captures
                // a plain int rather than the item itself.
                int expiredTimerId = runningTimerItem.getId();
                // The work runs in the view model's own scope, so it is cancelled if that view
                // model is cleared before ReorderTimersAction finishes.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new ReorderTimersAction(viewModel, expiredTimerId).invoke((kotlin.coroutines.Continuation) cont), 3);
                return;
            case 11:
            case 12:
            default:
                new home.ui.CallbackAdapter(this.receiver, this.kind).handleRunningTimer(runningTimerItem);
                return;
        }
    }
}
