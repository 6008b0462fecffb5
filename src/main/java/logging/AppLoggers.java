/*
 * Static logging holders: one root logger, a raw list, and a volatile array that starts empty.
 */
package logging;

import java.util.ArrayList;

public abstract class AppLoggers {
    public static final app.di.Logger2 rootTree;
    public static final ArrayList trees;
    public static volatile logging.Logger2[] treeArray;

    static {
        rootTree = new app.di.Logger2();
        trees = new ArrayList();
        treeArray = new logging.Logger2[0];
    }
}
