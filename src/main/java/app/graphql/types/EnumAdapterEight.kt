/*
 * Looks up the ArtworkType constant by raw string, falling back to UNKNOWN, and exposes the enum's
 * type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public object EnumAdapterEight {
  public fun getEnumType(): EnumType = ArtworkType.type

  public fun fromRawValue(rawValue: String): ArtworkType = ArtworkType.values().firstOrNull {
      it.rawValue == rawValue
    } ?: ArtworkType.UNKNOWN
}
