/*
 * Five element kinds with ELEMENTTYPE_NOT_SET declared last, so its ordinal is 4.
 */
package data.query;

public enum ElementType {
  METADATA,
  NAMED_QUERY,
  DOCUMENT_METADATA,
  DOCUMENT,
  ELEMENTTYPE_NOT_SET
}
