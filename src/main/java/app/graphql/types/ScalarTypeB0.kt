package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: looked up by EnumTypeResolver0. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as FALLBACK.
enum class ScalarTypeB0(val rawValue: String) {
  FALLBACK("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ScalarTypeB0", listOf())

    fun fromRawValue(rawValue: String): ScalarTypeB0 = values().find { it.rawValue == rawValue } ?: FALLBACK
  }
}
