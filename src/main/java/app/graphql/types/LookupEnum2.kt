package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: looked up by EnumLookup2. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNRECOGNIZED.
enum class LookupEnum2(val rawValue: String) {
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LookupEnum2", listOf())

    fun fromRawValue(rawValue: String): LookupEnum2 = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
