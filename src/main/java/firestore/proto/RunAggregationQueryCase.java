/*
 * Lists two constants whose ordinals are 0 and 1 in declaration order.
 */
package firestore.proto;

public enum RunAggregationQueryCase {
    STRUCTURED_AGGREGATION_QUERY,
    QUERYTYPE_NOT_SET;

    private RunAggregationQueryCase() {
    }
}
