package app.explore3;

/**
 * Base of the rows in the explore list: the add row (AddItem) or one explore entry (ExploreEntry).
 */
public abstract class ListEntry {
}
