/*
 * Looks up the EnumOptionG constant by raw string, falling back to UNKNOWN, and exposes the enum's
 * type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public object EnumAdapterG {
  public fun getEnumType(): EnumType = EnumOptionG.type

  public fun fromRawValue(rawValue: String): EnumOptionG = EnumOptionG.values().firstOrNull {
      it.rawValue == rawValue
    } ?: EnumOptionG.UNKNOWN
}
