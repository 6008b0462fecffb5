/*
 * Holds one shared ActionFactory that is created once, when the class loads.
 */
package app.home;

import directions.ActionFactory;

public abstract class HomeDefaults {
    public static final ActionFactory DEFAULT_CONFIG = new ActionFactory(9, 0);
}
