/*
 * Maps a raw string onto a CustomScalarValue constant, falling back to UNKNOWN.
 */
package app.graphql.types

object EnumLookup4 {
  fun fromRawValue(rawValue: String): CustomScalarValue {
    // Linear scan in declaration order, with exact and case-sensitive matching.
    for (enum in CustomScalarValue.values()) {
        if (enum.rawValue == rawValue) {
            return enum
        }
    }
        return CustomScalarValue.UNKNOWN
  }
}
