/*
 * Exposes the schema type of TypeEnumB and maps a raw string to the entry with an equal rawValue.
 * Any string with no match yields UNKNOWN.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumTypeResolverB {
  fun getType(): EnumType {
    return TypeEnumB.schemaType
  }

  fun fromRawValue(rawValue: String): TypeEnumB {
    return TypeEnumB.values().find { it.rawValue == rawValue } ?: TypeEnumB.UNKNOWN
  }
}
