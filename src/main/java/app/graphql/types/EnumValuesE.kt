package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: a value read by LocalizedContentAdapter. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
enum class EnumValuesE(val rawValue: String) {
  UNKNOWN("UNKNOWN__");

  companion object LocalizedStringFactory {
    val type: EnumType = EnumType("EnumValuesE", listOf())

    fun create(rawValue: String): EnumValuesE = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
