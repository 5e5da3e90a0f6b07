/*
 * Exposes the schema type of TypeEnumA and maps a raw string to the entry with an equal rawValue.
 * Any string with no match yields UNKNOWN.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumTypeResolverA {
  fun getType(): EnumType {
    return TypeEnumA.schemaType
  }

  fun fromRawValue(rawValue: String): TypeEnumA {
    return TypeEnumA.values().find { it.rawValue == rawValue } ?: TypeEnumA.UNKNOWN
  }
}
