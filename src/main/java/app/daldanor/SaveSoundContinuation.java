/*
 * A coroutine body that ignores its scope: invoke casts its second argument to a Continuation and
 * passes it to a new CheckedSoundSync for the view model, returning whatever sync returns.
 */
package app.daldanor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the picker's save button, built as `new SaveSoundContinuation(viewModel,
 * null)`: stores the checked sound and goes back (CheckedSoundSync).
 */
public final class SaveSoundContinuation implements Function2<Object, Object, Object> {
    public final DaldaNorViewModel viewModel;

    /**
     * completion is accepted but not stored.
     */
    public SaveSoundContinuation(DaldaNorViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new CheckedSoundSync(viewModel).sync((Continuation) continuation);
    }
}
