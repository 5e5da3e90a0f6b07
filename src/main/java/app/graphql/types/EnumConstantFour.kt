package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: looked up by EnumLookupTwo. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
enum class EnumConstantFour(val rawValue: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnumConstantFour", listOf())

    fun fromRawValue(rawValue: String): EnumConstantFour = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
