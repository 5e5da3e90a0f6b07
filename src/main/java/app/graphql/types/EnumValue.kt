package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: a value read by ScalarValueAdapter5. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
enum class EnumValue(val rawValue: String) {
  PORTRAIT("PORTRAIT"),
  LANDSCAPE("LANDSCAPE"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnumValue", listOf())

    fun fromRawValue(rawValue: String): EnumValue = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
