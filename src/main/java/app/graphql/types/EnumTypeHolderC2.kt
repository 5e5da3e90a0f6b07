package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: looked up by EnumTypeResolver2. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as FALLBACK.
enum class EnumTypeHolderC2(val rawValue: String) {
  FALLBACK("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnumTypeHolderC2", listOf())

    fun fromRawValue(rawValue: String): EnumTypeHolderC2 = values().find { it.rawValue == rawValue } ?: FALLBACK
  }
}
