package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: whether a player is blocked (SocialUtil compares it with BLOCKED). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN__.
enum class BlockedStatus(val rawValue: String) {
  BLOCKED("BLOCKED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BlockedStatus", listOf("BLOCKED"))

    fun safeValueOf(rawValue: String): BlockedStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
