package app.explore;

public interface ExploreItemsProvider {

    /**
     * Ids of the explore items.
     */
    ExploreItemIds constants = ExploreItemIds.instance;
}
