/*
 * Adds no members; it only chains CollectionSizeKt's static helpers into this class hierarchy.
 */
package app.collections;

public abstract class CollectionsKt extends CollectionSizeKt {
}
