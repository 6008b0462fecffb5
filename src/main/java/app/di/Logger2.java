/*
 * A logger facade whose logLevel sets where calls go. Debug, info, warning, error and throwable
 * calls either go to the trees in AppLoggers.treeArray or to this object's own log method, at
 * priorities 3, 4, 5, 6 and 6 respectively. setTag writes the tag to every tree's tags holder
 * whatever the mode, and the no-argument constructor starts in mode 1.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import logging.AppLoggers;

public final class Logger2 extends logging.Logger2 {
    // 1: forwards every call to all planted trees; otherwise logs through this tree.
    public int logLevel;

    public Logger2() {
        this(1);
    }

    @Override
    public final void debug(final String s, final Object... array) {
        switch (logLevel) {
            default: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                // The base log gets its own copy of the arguments. A null args array has already
                // thrown in the check above.
                log(3, (Throwable) null, s, Arrays.copyOf(array, array.length));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                final logging.Logger2[] treeArray = AppLoggers.treeArray;
                // Each tree receives a fresh copy of the arguments, so one tree changing its array
                // cannot affect what the next tree sees. An empty tree array logs nothing.
                for (int length = treeArray.length, i = 0; i < length; ++i) {
                    treeArray[i].debug(s, Arrays.copyOf(array, array.length));
                }
                return;
            }
        }
    }

    @Override
    public final void error(final String s, final Object... array) {
        switch (logLevel) {
            default: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                // The error message goes out at priority 6 with no throwable attached.
                log(6, (Throwable) null, s, Arrays.copyOf(array, array.length));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                final logging.Logger2[] treeArray = AppLoggers.treeArray;
                for (int length = treeArray.length, i = 0; i < length; ++i) {
                    treeArray[i].error(s, Arrays.copyOf(array, array.length));
                }
                return;
            }
        }
    }

    @Override
    public final void logThrowable(final Throwable t) {
        switch (logLevel) {
            default: {
                // This path logs the throwable alone, with a null message, at the same priority 6
                // that error uses.
                log(6, t, (String) null);
                return;
            }
            case 1: {
                final logging.Logger2[] treeArray = AppLoggers.treeArray;
                for (int length = treeArray.length, i = 0; i < length; ++i) {
                    // In mode 1 the throwable goes to each tree's logThrowable, and if no trees
                    // are planted it is dropped.
                    treeArray[i].logThrowable(t);
                }
                return;
            }
        }
    }

    @Override
    public final void info(final String s, final Object... array) {
        switch (logLevel) {
            default: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                log(4, (Throwable) null, s, Arrays.copyOf(array, array.length));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                final logging.Logger2[] treeArray = AppLoggers.treeArray;
                for (int length = treeArray.length, i = 0; i < length; ++i) {
                    treeArray[i].info(s, Arrays.copyOf(array, array.length));
                }
                return;
            }
        }
    }

    @Override
    public final void warning(final String s, final Object... array) {
        switch (logLevel) {
            default: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                log(5, (Throwable) null, s, Arrays.copyOf(array, array.length));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object) array, "args");
                final logging.Logger2[] treeArray = AppLoggers.treeArray;
                for (int length = treeArray.length, i = 0; i < length; ++i) {
                    treeArray[i].warning(s, Arrays.copyOf(array, array.length));
                }
                return;
            }
        }
    }

    public final void setTag(final String s) {
        // The tag is set on every tree, not on this object, so it takes effect however logLevel is
        // set.
        for (final logging.Logger2 tree : AppLoggers.treeArray) {
            tree.tags.set(s);
        }
    }

    /**
     * Any value other than 1 selects direct logging, and no range check is made.
     */
    public Logger2(int mode) {
        this.logLevel = mode;
    }
}
