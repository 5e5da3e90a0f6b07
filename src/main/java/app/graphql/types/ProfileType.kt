package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: looked up by EnumTypeProvider01; UserAgentImpl starts the license fetch with UNKNOWN. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
enum class ProfileType(val rawValue: String) {
  DEFAULT("DEFAULT"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProfileType", listOf("DEFAULT"))

    fun fromRawValue(rawValue: String): ProfileType = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
