/*
 * Exposes EnumValuesE's schema type and turns raw strings into its constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumLookupE {
  fun getEnumType(): EnumType {
    return EnumValuesE.type
  }

  fun fromRawValue(rawValue: String): EnumValuesE {
    // Scans in declaration order, so on duplicate raw values the first constant wins.
    for (enum in EnumValuesE.values()) {
        if (enum.rawValue == rawValue) {
            return enum
        }
    }
        // Reached for any unmatched string, empty included.
        return EnumValuesE.UNKNOWN
  }
}
