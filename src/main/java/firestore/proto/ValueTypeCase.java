/*
 * Declares twelve constants whose ordinals run from 0 to 11 in declaration order, with no fields
 * or behaviour of their own.
 */
package firestore.proto;

public enum ValueTypeCase {
    NULL_VALUE,
    BOOLEAN_VALUE,
    INTEGER_VALUE,
    DOUBLE_VALUE,
    TIMESTAMP_VALUE,
    STRING_VALUE,
    BYTES_VALUE,
    REFERENCE_VALUE,
    GEO_POINT_VALUE,
    ARRAY_VALUE,
    MAP_VALUE,
    VALUETYPE_NOT_SET;

    private ValueTypeCase() {
    }
}
