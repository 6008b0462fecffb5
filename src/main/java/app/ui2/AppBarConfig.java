/*
 * Pairs a set of destination ids with a fallback holder, which ClickDispatcher's id 0 branch
 * invokes when nothing else handles the click.
 */
package app.ui2;

import java.util.Set;

public final class AppBarConfig {

    public final Set<Integer> topLevelDestinations;

    public final FalseSupplierHolder fallback;

    public AppBarConfig(Set topLevelDestinations, FalseSupplierHolder fallback) {
        this.topLevelDestinations = topLevelDestinations;
        this.fallback = fallback;
    }
}
