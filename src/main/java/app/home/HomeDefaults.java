package app.home;

import config.IndexChecks;

public abstract class HomeDefaults {
    /**
     * One instance is created at class load and shared by every reader.
     */
    public static final IndexChecks DEFAULT_CONFIG = new IndexChecks(9, 0);
}
