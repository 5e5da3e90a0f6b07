package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: looked up by EnumTypeProvider03. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
enum class EnumType3(val rawValue: String) {
  DEFAULT("DEFAULT"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnumType3", listOf("DEFAULT"))

    fun fromRawValue(rawValue: String): EnumType3 = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
