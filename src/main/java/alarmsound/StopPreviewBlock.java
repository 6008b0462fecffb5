/*
 * Wraps stopping the preview as a coroutine body. invoke drops the scope, casts its second
 * argument to a Continuation and hands it to a new SoundsPreviewLoader for the view model.
 */
package alarmsound;

import app.daldanor.DaldaNorViewModel;
import app.daldanor.SoundsPreviewLoader;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of the picker's stop, built as `new StopPreviewBlock(viewModel, null)`: stops the
 * sound being previewed (SoundsPreviewLoader).
 */
public final class StopPreviewBlock implements Function2<Object, Object, Object> {
    public final DaldaNorViewModel viewModel;

    /**
     * completion is accepted but not kept. A second argument to invoke that is not a Continuation
     * fails the cast.
     */
    public StopPreviewBlock(DaldaNorViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new SoundsPreviewLoader(viewModel).load((Continuation) continuation);
    }
}
