package history;

import checks.IndexChecks;

/**
 * Shared default IndexChecks, built once when the class loads.
 */
public abstract class HistoryConstants {
    public static final IndexChecks DEFAULT_OPTIONS = new IndexChecks(8, 0);
}
