/*
 * Runs the add-explore save as a two-argument function that a coroutine launcher can start. Each
 * call hands the held view model and the given continuation to saveExplore.
 */
package explore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the add-explore sheet's save button, built as `new
 * ExploreSaveCoroutine(viewModel, null)`: checks the name and the length and saves the item
 * (ExploreSaveCoroutineKt.saveExplore).
 */
public final class ExploreSaveCoroutine implements Function2<Object, Object, Object> {
    public final AddExploreViewModel viewModel;

    public ExploreSaveCoroutine(AddExploreViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not passed on; only the continuation is, so the save suspends and
        // resumes inside the caller's coroutine.
        return ExploreSaveCoroutineKt.saveExplore(viewModel, (Continuation) continuation);
    }
}
