package explore;

/**
 * The explore screen's injector; the activity component implements it.
 */
public interface ExploreComponentEntryPoint {
}
