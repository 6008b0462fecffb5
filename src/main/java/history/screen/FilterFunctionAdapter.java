/*
 * Reacts to each HistoryState according to its favourite status. A successful add shows a toast,
 * resets the status and refreshes the list. A failure shows an error toast and resets the status.
 * NONE does nothing. The adapted reference names HistoryFragment.onStateChanged, but the work is
 * done here with the fragment as receiver.
 */
package history.screen;

import androidx.lifecycle.MutableLiveData;

import com.elriro.stopwatch.R;
import com.elriro.stopwatch.feature.history.HistoryFragment;

import history.FavoriteStatus;
import history.HistoryState;
import ui.FragmentMessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * The history screen's state observer (kind 1), split from app.favorite.filter.FilterFunctionAdapter:
 * a toast when adding an entry to the favourites succeeded or failed, then the status goes back to
 * NONE.
 */
public final class FilterFunctionAdapter extends AdaptedFunctionReference implements Function1 {
    public FilterFunctionAdapter(Object receiver) {
        // Arity 1 with the fragment bound as receiver. The name, signature and flags only describe
        // the reference.
        super(1, receiver, HistoryFragment.class, "onStateChanged", "onStateChanged(Lcom/elriro/stopwatch/feature/history/HistoryState;)Ljava/lang/Object;", 8);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
                // The argument must be a non-null HistoryState, or the cast or the check below
                // throws.
                HistoryState historyState = (HistoryState) obj;
                Intrinsics.checkNotNullParameter(historyState, "p0");
                HistoryFragment fragment = (HistoryFragment) receiver;
                int flags = HistoryFragment.FLAGS;
                // Throws NullPointerException if the receiver is null; the class it returns is
                // discarded.
                fragment.getClass();
                // Ordinal 0 means added and 1 means failed; other statuses do nothing. Each
                // handled case resets the status to NONE so its toast is not shown again on the
                // next state.
                int ordinal = historyState.result.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        FragmentMessages.showMessage(fragment, R.string.history_favorite_add_error);
                        // viewState must already hold a value, or checkNotNull throws.
                        MutableLiveData stateLiveData = fragment.getViewModel().viewState;
                        Object current = stateLiveData.getValue();
                        Intrinsics.checkNotNull(current);
                        HistoryState currentState = (HistoryState) current;
                        FavoriteStatus status = FavoriteStatus.NONE;
                        // The replacement state is built from the NONE status alone. NONE has
                        // ordinal 2, which neither branch handles, so handling that state again
                        // shows no second toast. setValue on LiveData must run on the main thread.
                        stateLiveData.setValue(new HistoryState(status));
                    }
                } else {
                    FragmentMessages.showMessage(fragment, R.string.favorite_added);
                    MutableLiveData stateLiveData = fragment.getViewModel().viewState;
                    Object current = stateLiveData.getValue();
                    Intrinsics.checkNotNull(current);
                    HistoryState currentState = (HistoryState) current;
                    FavoriteStatus status = FavoriteStatus.NONE;
                    // The status is reset before the refresh starts, so the added result cannot
                    // trigger a second toast.
                    stateLiveData.setValue(new HistoryState(status));
                    // Only a successful add refreshes the history.
                    fragment.getViewModel().refresh();
                }
                return unit;
    }
}
