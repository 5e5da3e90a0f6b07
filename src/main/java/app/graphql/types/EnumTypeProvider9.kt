/*
 * Gives AccountState's schema enum type and decodes raw strings into AccountState constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumTypeProvider9 {
  fun getEnumType(): EnumType {
    return AccountState.type
  }

  fun fromRawValue(rawValue: String): AccountState {
    // Returns the first constant whose rawValue equals the input exactly.
    for (enum in AccountState.values()) {
        if (enum.rawValue == rawValue) {
            return enum
        }
    }
        // Any unrecognised value, including empty, maps to UNKNOWN.
        return AccountState.UNKNOWN
  }
}
