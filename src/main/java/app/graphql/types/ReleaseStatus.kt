package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: the game's release status (FetchGraphqlCoroutine maps each onto a start result). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as __UNKNOWN_VALUE.
enum class ReleaseStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  BETA("BETA"),
  INTERNAL("INTERNAL"),
  INVALID_VERSION("INVALID_VERSION"),
  LIMITED_TEST("LIMITED_TEST"),
  PRELAUNCH("PRELAUNCH"),
  PUBLIC("PUBLIC"),
  __UNKNOWN_VALUE("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ReleaseStatus", listOf("ACTIVE", "BETA", "INTERNAL", "INVALID_VERSION", "LIMITED_TEST", "PRELAUNCH", "PUBLIC"))

    fun safeValueOf(rawValue: String): ReleaseStatus = values().find { it.rawValue == rawValue } ?: __UNKNOWN_VALUE
  }
}
