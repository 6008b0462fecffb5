/*
 * Supplies ExecutorDispatcher components to a component container, with one shared factory per
 * executor kind. Each of the four static instances carries a kind from 0 to 3. create hands the
 * container to createExecutor, which looks up the Executor registered under the matching qualifier
 * (blocking, lightweight, background or UI) and wraps it in a new ExecutorDispatcher. Every call
 * to create builds a fresh dispatcher around whatever Executor the container returns.
 */
package app.executors;

import registry.ComponentContainer;

import java.util.concurrent.Executor;

import intrinsics.Intrinsics;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import components.ComponentFactory;
import components.Qualified;

import xg.ExecutorDispatcher;

public final class ExecutorComponentFactory implements ComponentFactory {
    /**
     * Selects the qualifier in createExecutor; values other than 0, 1 and 2 fall to the UI branch,
     * so both 3 and any out-of-range kind resolve the UI executor.
     */
    public final int kind;
    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }
    public static final ExecutorComponentFactory blocking = new ExecutorComponentFactory(0);

    public static final ExecutorComponentFactory lightweight =
            new ExecutorComponentFactory(1);

    public static final ExecutorComponentFactory background = new ExecutorComponentFactory(2);

    public static final ExecutorComponentFactory ui = new ExecutorComponentFactory(3);

    public final ExecutorDispatcher createExecutor(ComponentContainer c) {
        switch (kind) {
            case 0: {
                Object object =
                        c.get(new Qualified(BlockingQualifier.class,
                                Executor.class));

                // Throws if the container yields null for this qualified key, before the cast and
                // wrapping happen.
                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorDispatcher(executor);
            }
            case 1: {
                Object object =
                        c.get(new Qualified(LightweightQualifier.class,
                                Executor.class));

                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorDispatcher(executor);
            }

            case 2: {
                Object object =
                        c.get(new Qualified(BackgroundQualifier.class,
                                Executor.class));

                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorDispatcher(executor);
            }

            default: {
                Object object =
                        c.get(new Qualified(UiQualifier.class,
                                Executor.class));

                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) object;
                return new ExecutorDispatcher(executor);
            }
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // All four branches make the same call; the kind is only read again inside createExecutor.
        switch (this.kind) {
            case 0:
                return createExecutor(container);

            case 1:
                return createExecutor(container);

            case 2:
                return createExecutor(container);

            default:
                return createExecutor(container);
        }
    }
}
