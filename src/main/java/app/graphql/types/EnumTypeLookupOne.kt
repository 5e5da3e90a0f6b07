package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumTypeLookupOne {
  /**
   * Exposes AppStatus's type as an EnumType, alongside the raw-value lookup below.
   */
  fun getType(): EnumType = AppStatus.type

  // Unmatched raw values map to the fallback constant.
  fun fromRawValue(rawValue: String): AppStatus = AppStatus.values().find { enumValue -> enumValue.rawValue == rawValue }
      ?: AppStatus.UNKNOWN
}
