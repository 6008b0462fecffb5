/*
 * Turns taps on a history row into view-model work for the HistoryFragment, one instance per kind.
 * invoke casts the argument to HistoryTimerItem and handleHistory branches on kind. Kind 8
 * launches a replay job on IO. Kind 9 either opens a favourite-removal dialog or launches an
 * add-favourite job. Every other kind opens the remove-history dialog. The function-reference base
 * binds the fragment as receiver and reports the method name and signature for that kind.
 */
package history.screen;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDirections;

import com.elriro.stopwatch.core.model.HistoryTimerItem;
import com.elriro.stopwatch.feature.history.HistoryFragment;

import app.ui.callbacks.BaseViewModel;
import commands.NavigationCommand;
import coroutines.context.CoroutineLaunchers;
import directions.ActionFactory;
import history.ActionToRemoveHistoryDialog;
import history.AddFavoriteSuspend;
import history.HistoryConstants;
import history.HistoryViewModel;
import history.UpdateCountdownSuspend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * The history list's function references, split from app.callbacks.CallbackAdapter: kinds 8
 * (play an entry again), 9 (like: add to or remove from favourites) and 10 (delete: the
 * remove-history dialog), with the same receiver (the HistoryFragment), names and signatures as
 * there.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once. It drives both the reported name and the branch that handleHistory takes.
     */
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        super(1, receiver, HistoryFragment.class, nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Kind 10 and any unknown kind report onDeleteItemClicked, matching handleHistory, where the
     * default branch handles deletion.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 8:
                return "onPlayItemClicked";
            case 9:
                return "onFavoriteItemClicked";
            case 10:
                return "onDeleteItemClicked";
            default:
                return "onDeleteItemClicked";
        }
    }

    /**
     * Each signature is a JVM descriptor: one HistoryTimerItem parameter and a void return,
     * matching the fragment methods.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 8:
                return "onPlayItemClicked(Lcom/elriro/stopwatch/core/model/HistoryTimerItem;)V";
            case 9:
                return "onFavoriteItemClicked(Lcom/elriro/stopwatch/core/model/HistoryTimerItem;)V";
            case 10:
                return "onDeleteItemClicked(Lcom/elriro/stopwatch/core/model/HistoryTimerItem;)V";
            default:
                return "onDeleteItemClicked(Lcom/elriro/stopwatch/core/model/HistoryTimerItem;)V";
        }
    }

    @Override
    public final Object invoke(Object argument) {
        // A wrong argument type throws ClassCastException before any branch runs.
        handleHistory((HistoryTimerItem) argument);
        return Unit.INSTANCE;
    }

    /**
     * Kind 8 plays a history entry, 9 toggles its favourite state and the default, 10 in practice,
     * opens it by title and id.
     */
    public final void handleHistory(HistoryTimerItem historyTimerItem) {
        switch (this.kind) {
            case 8:
                Intrinsics.checkNotNullParameter(historyTimerItem, "p0");
                HistoryFragment historyFragment = (HistoryFragment) this.receiver;
                HistoryViewModel historyViewModel = historyFragment.getViewModel();
                // Only the id is captured for the job, so the job does not hold the row object.
                int historyId = historyTimerItem.getId();
                // Runs in the view model's scope on IO, so the job is cancelled when that scope
                // ends.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(historyViewModel), Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new UpdateCountdownSuspend(historyViewModel, historyId).invoke((kotlin.coroutines.Continuation) cont), 2);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(historyTimerItem, "p0");
                HistoryFragment historyFragment2 = (HistoryFragment) this.receiver;
                historyFragment2.getViewModel();
                HistoryViewModel historyViewModel2 = historyFragment2.getViewModel();
                // Runs on the caller's thread before the launch, so the job below receives a
                // context that was fetched up front.
                Context requireContext = historyFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // An entry that is already a favourite opens the removal dialog instead of adding
                // it again.
                if (historyTimerItem.isFavorite()) {
                    // The mode of this shared ActionFactory, not kind, chooses between the history
                    // graph's removal action and the home graph's.
                    ActionFactory factory = HistoryConstants.DEFAULT_OPTIONS;
                    // The dialog gets the favourite's id, not the history id. For example, entry
                    // 12 pointing at favourite 4 opens the removal for 4.
                    int favoriteId = historyTimerItem.getFavoriteId();
                    String title = historyTimerItem.getTitle();
                    String favoriteTitle = "";
                    // A null title is passed as an empty string because the removal action takes a
                    // non-null name; -1 is passed as the timer id.
                    if (title != null) {
                        favoriteTitle = title;
                    }
                    NavDirections removeAction;
                    // Mode 8 builds history's own removal action. Any other mode builds the home
                    // graph's, with the same four arguments.
                    switch (factory.mode) {
                        case 8:
                            removeAction = new history.ActionToRemoveFavoriteDialog(favoriteId, favoriteTitle, -1, true);
                            break;
                        default:
                            removeAction = new app.home.ActionToRemoveFavoriteDialog(favoriteId, favoriteTitle, -1, true);
                            break;
                    }
                    // The return means an entry that is already a favourite never reaches the add
                    // job below.
                    historyViewModel2.navigate(new NavigationCommand(removeAction));
                    return;
                }
                // Adding runs on the background dispatcher and takes the context captured here, so
                // the fragment must be attached when this runs or requireContext throws.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(historyViewModel2), Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new AddFavoriteSuspend(requireContext, historyTimerItem, historyViewModel2).invoke((kotlin.coroutines.Continuation) cont), 2);
                return;
            default:
                // Reached by kind 10 and by any unrecognised kind alike.
                Intrinsics.checkNotNullParameter(historyTimerItem, "p0");
                HistoryFragment historyFragment3 = (HistoryFragment) this.receiver;
                BaseViewModel historyViewModel3 = historyFragment3.getViewModel();
                ActionFactory factory2 = HistoryConstants.DEFAULT_OPTIONS;
                // The dialog identifies the entry by its own history id, which is passed after the
                // title.
                int historyId2 = historyTimerItem.getId();
                String title2 = historyTimerItem.getTitle();
                // A missing title is replaced by an empty string, so the removal dialog always
                // gets a string to show.
                if (title2 == null) {
                    title2 = "";
                }
                historyViewModel3.navigate(new NavigationCommand(new ActionToRemoveHistoryDialog(title2, historyId2)));
                return;
        }
    }
}
