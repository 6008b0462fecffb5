/*
 * Routes taps on a favourite card to the FavoriteFragment's view model, with one instance per
 * kind. Each instance is built as a function reference, bound to the fragment and named after the
 * method it stands for. invoke casts the argument to FavoriteItem, and handleFavorite dispatches
 * on kind. Kind 5 launches a background job, while kinds 6 and 7 navigate through a
 * NavigationCommand.
 */
package favorites.screen;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDirections;

import com.elriro.stopwatch.core.model.FavoriteItem;
import com.elriro.stopwatch.feature.favorites.FavoriteFragment;

import app.timer.coroutines2.ActionToRemoveFavoriteDialog;
import app.ui.callbacks.BaseViewModel;
import commands.NavigationCommand;
import coroutines.context.CoroutineLaunchers;
import directions.ActionFactory;
import favorites.EditFavoriteFragmentAction;
import favorites.FavoriteDefaults;
import favorites.FavoriteViewModel;
import favorites.RemoveFavoriteDialogAction;
import favorites.SaveCountdownJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * The favourites list's function references, split from app.callbacks.CallbackAdapter: kinds 5
 * (a favourite's card: start its timer), 6 (like: remove dialog) and 7 (more: edit screen), with
 * the same receiver (the FavoriteFragment), names and signatures as there.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor. It picks both the name and signature that are reported and the
     * branch that handleFavorite runs.
     */
    public final int kind;

    public CallbackAdapter(Object receiver, int kind) {
        // Arity 1, with the fragment as the bound receiver. The name and signature only describe
        // the reference; the kind field alone decides what runs.
        super(1, receiver, FavoriteFragment.class, nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Every kind other than 5 and 6 reports onMoreItemClicked, so kind 7 and any unexpected value
     * share that name.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 5:
                return "onFavoriteItemClicked";
            case 6:
                return "onLikeItemClicked";
            default:
                return "onMoreItemClicked";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 5:
                return "onFavoriteItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            case 6:
                return "onLikeItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
            default:
                return "onMoreItemClicked(Lcom/elriro/stopwatch/core/model/FavoriteItem;)V";
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // A non-FavoriteItem argument throws ClassCastException before any branch runs. The Unit
        // result meets Function1's return contract.
        handleFavorite((FavoriteItem) argument);
        return Unit.INSTANCE;
    }

    /**
     * Kind 5 starts the favourite's timer, 6 opens the remove dialog, 7 the edit screen.
     */
    public final void handleFavorite(FavoriteItem favoriteItem) {
        switch (this.kind) {
            case 5:
                // A null item throws NullPointerException here, which matches the non-null
                // parameter of the fragment method.
                Intrinsics.checkNotNullParameter(favoriteItem, "p0");
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.receiver;
                FavoriteViewModel favoriteViewModel = favoriteFragment.getViewModel();
                // Only the id goes into the job, so the job works from the id and not from the
                // item object.
                int favoriteId = favoriteItem.getId();
                // Runs in the view model's scope on the IO dispatcher, so it does not block the
                // main thread and is cancelled together with that scope.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(favoriteViewModel), Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new SaveCountdownJob(favoriteViewModel, favoriteId).run((kotlin.coroutines.Continuation) cont), 2);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(favoriteItem, "p0");
                FavoriteFragment favoriteFragment2 = (FavoriteFragment) this.receiver;
                BaseViewModel favoriteViewModel2 = favoriteFragment2.getViewModel();
                // The mode of this shared ActionFactory, not kind, decides which graph's removal
                // action is built below.
                ActionFactory favoriteNavigation = FavoriteDefaults.defaultSort;
                int likedId = favoriteItem.getId();
                String name = favoriteItem.getName();
                int timerId = favoriteItem.getTimerId();
                NavDirections removeAction;
                // Mode 7 picks the favourites-graph removal dialog, any other mode the timer-graph
                // one; both get the same id, name, timer id and true flag.
                switch (favoriteNavigation.mode) {
                    case 7:
                        Intrinsics.checkNotNullParameter(name, "name");
                        removeAction = new RemoveFavoriteDialogAction(likedId, name, timerId, true);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(name, "name");
                        removeAction = new ActionToRemoveFavoriteDialog(likedId, name, timerId, true);
                        break;
                }
                // The chosen directions are wrapped in a NavigationCommand and handed to the view
                // model's navigate; the fragment never navigates itself.
                favoriteViewModel2.navigate(new NavigationCommand(removeAction));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(favoriteItem, "p0");
                FavoriteFragment favoriteFragment3 = (FavoriteFragment) this.receiver;
                // Throws NullPointerException if the receiver is null; the returned class itself
                // is discarded.
                favoriteFragment3.getClass();
                ActionFactory favoriteNavigation2 = FavoriteDefaults.defaultSort;
                int editId = favoriteItem.getId();
                // The edit screen receives only the favourite's id, not its name or timer id.
                EditFavoriteFragmentAction editFavoriteFragmentAction = new EditFavoriteFragmentAction(editId);
                favoriteFragment3.getViewModel().navigate(new NavigationCommand(editFavoriteFragmentAction));
                return;
            // Kinds outside 5 to 7 return with no effect and no error.
            default:
                return;
        }
    }
}
