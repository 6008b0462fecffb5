/*
 * Two query kinds: STRUCTURED_QUERY has ordinal 0 and QUERYTYPE_NOT_SET has ordinal 1.
 */
package data.query;

public enum QueryType {
  STRUCTURED_QUERY,
  QUERYTYPE_NOT_SET
}
