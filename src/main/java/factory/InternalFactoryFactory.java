/*
 * Bundles three values for building the activity's view-model factory. Each one is stored exactly
 * as passed, so the map is the caller's own instance and any later change to it shows here.
 */
package factory;

import java.util.Map;

/**
 * What the activity needs to build its view-model factory: the names of the view models that the
 * view-model scope provides (map, keys only) and the builder of that scope (assistedFactory).
 */
public final class InternalFactoryFactory {
    public final int kind;
    public final Map map;
    public final Object assistedFactory;

    public InternalFactoryFactory(int kind, Map map, Object assistedFactory) {
        this.kind = kind;
        this.map = map;
        this.assistedFactory = assistedFactory;
    }
}
