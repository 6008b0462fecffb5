/*
 * A continuation base that carries its own coroutine context, taken by default from the
 * completion, and keeps a reference to an intercepted continuation. releaseIntercepted works only
 * when that reference is a separate InterceptedContinuation. It then waits until the dispatch
 * state is no longer the claimed marker and detaches any CancellableSuspension stored there. After
 * that it sets the reference to the released marker.
 */
package coroutine2;

import coroutines.context.AppComponent;
import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import coroutines.context.EmptyKey;
import coroutines.context.ProviderHelper;

import dispatch.DispatchSymbols;
import dispatch.InterceptedContinuation;

import xg.CancellableSuspension;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SuspendLambdaBase extends BaseContinuation {
    public final CoroutineContext context;
    /**
     * The code treats null, and a value equal to this, as having no separate wrapper to release.
     */
    public transient Continuation intercepted;

    public SuspendLambdaBase(Continuation completion) {
        // A null completion leaves the context null, and getContext then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            // Requires the context to hold an element under EmptyKey; checkNotNull throws
            // otherwise.
            ProviderHelper element = getContext().get(EmptyKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            AppComponent interceptor = (AppComponent) element;
            InterceptedContinuation dispatched = (InterceptedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin until the state slot is no longer claimed by another thread
            do {
                updater = InterceptedContinuation.STATE;
            } while (updater.get(dispatched) == DispatchSymbols.CLAIMED);
            Object state = updater.get(dispatched);
            CancellableSuspension cancellable;
            // Only a CancellableSuspension state has anything to detach; any other state is left
            // as it is.
            if (state instanceof CancellableSuspension) {
                cancellable = (CancellableSuspension) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.detach();
            }
        }
        // Runs whether or not a wrapper was released, so every call that returns leaves the field
        // holding the released marker.
        this.intercepted = ReleasedMarker.INSTANCE;
    }

    public SuspendLambdaBase(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }
}
