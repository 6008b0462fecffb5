/*
 * A suspend lambda base that records its arity. When no completion is attached, it describes
 * itself as a lambda through ReflectionRenderer.
 */
package coroutine2;

import app.collections2.FunctionBase;
import app.collections2.LambdaRenderer;
import app.collections2.ReflectionRenderer;

import coroutines.context.Continuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda extends SuspendLambdaBase implements FunctionBase {
    public final int arity;

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Once a completion is attached, the parent class's description is used instead.
        if (this.completion != null) {
            return super.toString();
        }
        LambdaRenderer.INSTANCE.getClass();
        String renderLambdaToString = ReflectionRenderer.renderLambdaToString(this);
        // Throws if the renderer returns null, with the call named in the message.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }

    /**
     * The first argument is stored as the arity that getArity reports.
     */
    public SuspendLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }
}
