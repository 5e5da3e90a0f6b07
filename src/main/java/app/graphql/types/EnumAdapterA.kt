/*
 * Looks up the EnumOptionA constant by raw string, falling back to UNKNOWN, and exposes the enum's
 * type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public object EnumAdapterA {
  public fun getEnumType(): EnumType = EnumOptionA.type

  public fun fromRawValue(rawValue: String): EnumOptionA = EnumOptionA.values().firstOrNull {
      it.rawValue == rawValue
    } ?: EnumOptionA.UNKNOWN
}
