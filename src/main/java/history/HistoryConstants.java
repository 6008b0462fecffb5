/*
 * Holds one shared ActionFactory built with the arguments 8 and 0.
 */
package history;

import directions.ActionFactory;

public abstract class HistoryConstants {
    public static final ActionFactory DEFAULT_OPTIONS = new ActionFactory(8, 0);
}
