package logging;

import java.util.ArrayList;

import logging.trees.CrashReportingTree;

public abstract class AppLoggers {
    public static final CrashReportingTree rootTree;
    public static final ArrayList trees;
    public static volatile Logger2[] treeArray;

    static {
        rootTree = new CrashReportingTree();
        trees = new ArrayList();
        // Starts as an empty array rather than null, so readers can iterate it without a null
        // check.
        treeArray = new Logger2[0];
    }
}
