/*
 * Exposes CustomScalarValue2's enum type and resolves raw strings to its constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumLookupH {
  fun getEnumType(): EnumType {
    return CustomScalarValue2.type
  }

  fun fromRawValue(rawValue: String): CustomScalarValue2 {
    // Compares by exact string equality in declaration order.
    for (enum in CustomScalarValue2.values()) {
        if (enum.rawValue == rawValue) {
            return enum
        }
    }
        // Reached for any unmatched input, so callers never get null.
        return CustomScalarValue2.UNKNOWN
  }
}
