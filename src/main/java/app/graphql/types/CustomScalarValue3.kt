package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: an optional input field (OptionalFieldsInputAdapter5.optionalField17). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
enum class CustomScalarValue3(val rawValue: String) {
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CustomScalarValue3", listOf())

    fun fromRaw(rawValue: String): CustomScalarValue3 = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
