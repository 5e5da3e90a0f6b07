package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: an entitlement's kind (AgentStartupTask turns social on for an enabled FEATURE entitlement). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNRECOGNIZED.
enum class CustomScalarHolder(val rawValue: String) {
  FEATURE("FEATURE"),
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CustomScalarHolder", listOf("FEATURE"))

    fun parse(rawValue: String): CustomScalarHolder = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
